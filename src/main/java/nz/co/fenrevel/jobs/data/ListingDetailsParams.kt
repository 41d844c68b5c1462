/*
 * Holds the five values that identify a request for listing details and gives them value
 * semantics. equals compares every field, hashCode folds the same fields in the same order so
 * equal objects hash alike, and toString prints them all.
 */
package nz.co.fenrevel.jobs.data

class ListingDetailsParams(val listingId: String, val listingTitle: String, val isOnDiscard: Boolean?, val requestCode: Int, val SearchQueryId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingDetailsParams) return false

        if (listingId != other.listingId) return false
        if (listingTitle != other.listingTitle) return false
        if (isOnDiscard != other.isOnDiscard) return false
        if (requestCode != other.requestCode) return false
        if (SearchQueryId != other.SearchQueryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + listingTitle.hashCode()
        // A null isOnDiscard or SearchQueryId adds 0, which keeps the hash consistent with equals,
        // since equals treats two nulls as equal.
        result = 31 * result + (isOnDiscard?.hashCode() ?: 0)
        result = 31 * result + requestCode
        result = 31 * result + (SearchQueryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ListingDetailsParams(listingId=$listingId, listingTitle=$listingTitle, isOnDiscard=$isOnDiscard, requestCode=$requestCode, SearchQueryId=$SearchQueryId)"
    }
}
