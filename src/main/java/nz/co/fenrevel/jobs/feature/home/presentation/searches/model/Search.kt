/*
 * Holds one job search's criteria and display text as a mutable, parcelable model.
 * isDifferentSearch decides whether two searches ask for the same jobs, using isCategoriesEqual so
 * category order does not matter; compareTo gives 0 when that check passes and searchType and
 * emailFrequency also match, and otherwise orders by the criteria fields in turn.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.model

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.common.data.SortOption
import nz.co.fenrevel.wrapper.util.EmailFrequency

@Parcelize
data class Search(
    var keyword: String = "",
    var categoriesIdString: String = "",
    var categoriesToDisplay: String? = "",
    var regionId: String = "",
    var districtId: String = "",
    var locationToDisplay: String? = "",
    var salaryMin: String = "",
    var salaryMax: String = "",
    var salaryDisplayString: String? = "",
    var payFrequency: PayFrequency = PayFrequency.ANY,
    var searchType: SearchType = SearchType.RECENT_SEARCH,
    var memberId: String = "",
    var jobType: String = "",
    var emailFrequency: EmailFrequency? = EmailFrequency.UNKNOWN,
    var favouriteId: String? = "",
    var sortOption: SortOption? = SortOption.DEFAULT,
    var dateModified: Date = Date(),
    var totalCount: Int = 0
) : Parcelable, Comparable<Search> {
    // Returns 0 if the two objects being compared are equal
    override fun compareTo(other: Search): Int =
        if (
            isDifferentSearch(other).not() &&
            searchType == other.searchType &&
            emailFrequency == other.emailFrequency
        )
            /**
             * Other searches are ordered by the compared fields in turn, keyword ignoring case and
             * categories in sorted order.
             */
            0
        else
            compareValuesBy(this, other, { it.keyword.lowercase() },
                { it.categoriesIdString.split(",").sorted().toString() }, { it.regionId }, { it.districtId },
                { it.salaryMin }, { it.salaryMax }, { it.payFrequency }, { it.memberId }, { it.jobType },
                { it.searchType }, { it.emailFrequency })

    /**
     * Keyword ignores case and categories ignore order, while searchType, emailFrequency, display
     * strings, favouriteId, sortOption, dateModified and totalCount play no part, so keyword
     * "Nurse" with categories "1,2" matches "nurse" with "2,1".
     */
    fun isDifferentSearch(other: Search): Boolean =
        keyword.equals(other.keyword, ignoreCase = true).not() ||
            isCategoriesEqual(categoriesIdString, other.categoriesIdString).not() ||
            regionId != other.regionId ||
            districtId != other.districtId ||
            salaryMin != other.salaryMin ||
            salaryMax != other.salaryMax ||
            payFrequency != other.payFrequency ||
            memberId != other.memberId ||
            jobType != other.jobType

    /**
     * Resets criteria and display strings in place but keeps memberId, searchType, dateModified
     * and totalCount; emailFrequency becomes null, not the constructor default UNKNOWN.
     */
    fun clear() {
        keyword = ""
        categoriesIdString = ""
        categoriesIdString = ""
        categoriesToDisplay = ""
        regionId = ""
        districtId = ""
        locationToDisplay = ""
        salaryMin = ""
        salaryMax = ""
        salaryDisplayString = ""
        payFrequency = PayFrequency.ANY
        jobType = ""
        emailFrequency = null
        favouriteId = ""
        sortOption = SortOption.DEFAULT
    }

    private fun isCategoriesEqual(ids: String?, otherIds: String?): Boolean =
        if (ids == otherIds) {
            true
        } else {
            // Reached only when the strings differ, so a blank side never matches a non-blank one.
            if (ids.isNullOrBlank() || otherIds.isNullOrBlank()) {
                false
            } else {
                val idList = ids.split(",")
                val otherIdList = otherIds.split(",")
                // Size plus containment ignores order: "1,2" and "2,1" each split into two ids,
                // and both ids of the first appear in the second, giving true.
                idList.size == otherIdList.size && idList.all { otherIdList.contains(it) }
            }
        }

    /**
     * Joins the criteria with pipes; display strings, favouriteId, sortOption, dateModified and
     * totalCount are left out.
     */
    override fun toString(): String = "$keyword" +
        "|$categoriesIdString" +
        "|$regionId" +
        "|$districtId" +
        "|$salaryMin" +
        "|$salaryMax" +
        "|$payFrequency" +
        "|$memberId" +
        "|$jobType" +
        "|$searchType" +
        "|$emailFrequency"
}
