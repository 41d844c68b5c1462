/*
 * Room query interface for stored job searches, adding SQL to the inherited insert and delete
 * methods. Reads return Flowable lists for one member, newest first by dateModified. The trim
 * queries delete the oldest rows of one searchType, which lets callers cap how many are kept.
 * mergeAnonymousRecentSearches hands anonymous recent searches to a member.
 */
package nz.co.fenrevel.jobs.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import nz.co.fenrevel.jobs.database.room.tables.SearchesEntity

@Dao
interface SearchesStoreDao: BaseDao<SearchesEntity> {

    /**
     * Room re-emits the list whenever SearchesEntity changes, so subscribers stay current.
     */
    @Query("SELECT * FROM SearchesEntity WHERE memberId=:memberId ORDER BY dateModified DESC")
    fun getAllSearches(memberId: String): Flowable<List<SearchesEntity>>

    @Query("""
            SELECT * 
            FROM SearchesEntity 
            WHERE memberId=:memberId 
            ORDER BY dateModified DESC LIMIT :maxSearchesAllowed
            """)
    /**
     * LIMIT keeps only the newest rows: with 8 rows and maxSearchesAllowed 5, the 5 most recently
     * modified are emitted.
     */
    fun getAllSearchesFlowable(
        memberId: String,
        maxSearchesAllowed: Long
    ): Flowable<List<SearchesEntity>>

    /**
     * Matches rows by type alone, whatever their current memberId, so every anonymous recent
     * search moves to the given member.
     */
    @Query("UPDATE SearchesEntity SET memberId=:memberId WHERE searchType=${SearchesType.RECENT_ANONYMOUS}")
    fun mergeAnonymousRecentSearches(memberId: String): Completable

    // Rows are picked by rowid so that only the oldest ones are removed.
    @Query("""
                DELETE FROM SearchesEntity 
                WHERE rowid 
                IN (SELECT rowid FROM SearchesEntity 
                    WHERE searchType=:searchType 
                    ORDER BY dateModified ASC LIMIT :maxSearchesAllowed)
            """)
    /**
     * Has no memberId filter, so it trims across all members. Here maxSearchesAllowed is how many
     * rows are deleted, not how many are kept: 10 matching rows with a value of 3 leaves 7.
     */
    fun deleteOldestAnonymousRecentSearches(
        maxSearchesAllowed: Long,
        searchType: String
    )

    @Query("""
                DELETE FROM SearchesEntity 
                WHERE rowid 
                IN (SELECT rowid FROM SearchesEntity 
                    WHERE memberId=:memberId
                    AND searchType=:searchType 
                    ORDER BY dateModified ASC LIMIT :maxSearchesAllowed)
            """)
    /**
     * Works like the anonymous trim but only on this member's rows. The count passed is the number
     * of oldest rows removed.
     */
    fun deleteOldestSearchesByType(
        memberId: String,
        maxSearchesAllowed: Long,
        searchType: String
    )

    @Query("DELETE FROM SearchesEntity WHERE memberId=:memberId AND searchType=:searchType")
    fun deleteAllSearchesByType(
        memberId: String,
        searchType: String
    ): Completable

    /**
     * favouriteId is the primary key, so this changes at most one row.
     */
    @Query("UPDATE SearchesEntity SET emailFrequency=:emailFrequency WHERE favouriteId=:favouriteId")
    fun updateFavourite(
        favouriteId: String,
        emailFrequency: String
    ): Completable

    /**
     * Removes at most one row, because favouriteId is the primary key.
     */
    @Query("DELETE FROM SearchesEntity WHERE favouriteId=:favouriteId")
    fun deleteSearchesByFavouriteId(favouriteId: String): Completable
}
