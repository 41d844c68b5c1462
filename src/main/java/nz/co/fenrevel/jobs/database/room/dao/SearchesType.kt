package nz.co.fenrevel.jobs.database.room.dao

/**
 * SQL literals for the searchType column, used inside the DAO's query strings.
 */
object SearchesType {
    const val RECENT_ANONYMOUS = "'RECENT_ANONYMOUS'"
}
