/*
 * Event reporting that there are no searches, carrying only the login flag. equals and hashCode
 * use that flag alone, so two instances with the same value compare equal.
 */
package nz.co.fenrevel.jobs.feature.mysearches

class NoSearchesToShow protected constructor() : MySearchesEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NoSearchesToShow) return false

        if (isLoggedIn != other.isLoggedIn) return false

        return true
    }

    /**
     * Stays false for the no-argument constructor; only the secondary constructor sets it.
     */
    var isLoggedIn: Boolean = false
        private set

    constructor(isLoggedIn: Boolean) : this() {
        this.isLoggedIn = isLoggedIn
    }

    override fun hashCode(): Int {
        return if (isLoggedIn) 1 else 0
    }

    override fun toString(): String {
        return "NoSearchesToShow(isLoggedIn=$isLoggedIn)"
    }
}
