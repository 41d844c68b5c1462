/*
 * Holds one job search's criteria, display strings and bookkeeping fields, and decides when two
 * searches count as the same. isDifferentSearch compares only the criteria, matching keywords
 * without regard to case and category ids without regard to order. compareTo builds on it and also
 * weighs searchType and emailFrequency. writeToParcel and CREATOR.createFromParcel pass the fields
 * through an Android Parcel in one fixed order, so the two must change together. clear empties the
 * criteria in place.
 */
package nz.co.fenrevel.jobs.feature.home.searches.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import nz.co.fenrevel.jobs.data.SearchType
import nz.co.fenrevel.jobs.data.SortOption
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager
import nz.co.fenrevel.wrapper.util.EmailFrequency

/**
 * The search model object used for searches related operations.
 */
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
    var payFrequency: SearchesStoreManager.PayFrequency = SearchesStoreManager.PayFrequency.ANY,
    var searchType: SearchType = SearchType.RECENT_SEARCH,
    var memberId: String = "",
    var jobType: String = "",
    var emailFrequency: EmailFrequency? = EmailFrequency.UNKNOWN,
    var favouriteId: String? = "",
    var sortOption: SortOption? = SortOption.DEFAULT,
    var dateModified : Date = Date(),
    var totalCount: Int = 0
) : Parcelable, Comparable<Search>{

    override fun compareTo(other: Search): Int {
        // 0 means the same search, ignoring display strings, favouriteId, sortOption, dateModified
        // and totalCount. Other searches are ordered by the compared fields in turn.
        return when (isDifferentSearch(other) || searchType != other.searchType || emailFrequency != other.emailFrequency) {
            // This branch runs only when something differs, and fields are compared in this order
            // until one differs. The keyword is lowercased, and category ids are split, sorted as
            // strings and rejoined, so "3,1" and "1,3" both compare as "[1, 3]".
            true -> compareValuesBy(this, other, { it.keyword.lowercase() },
                { it.categoriesIdString.split(",").sorted().toString() }, { it.regionId }, { it.districtId },
                { it.salaryMin }, { it.salaryMax }, { it.payFrequency }, { it.memberId }, { it.jobType },
                { it.searchType }, { it.emailFrequency })
            false -> 0
        }
    }

    /**
     * Returns true when any criterion differs. The keyword is matched ignoring case, so "Nurse"
     * equals "nurse", and categories go through isCategoriesEqual. The ids, salary bounds,
     * payFrequency, memberId and jobType must match exactly. Display strings, searchType and
     * emailFrequency are not looked at.
     */
    fun isDifferentSearch(other: Search): Boolean {
        return !keyword.equals(other.keyword, true)
                || !isCategoriesEqual(categoriesIdString, other.categoriesIdString) || regionId != other.regionId
                || districtId != other.districtId || salaryMin != other.salaryMin
                || salaryMax != other.salaryMax      || payFrequency != other.payFrequency
                || memberId != other.memberId || jobType != other.jobType
    }

    /**
     * Resets criteria and display strings in place but leaves searchType, memberId, dateModified
     * and totalCount as they were. emailFrequency becomes null rather than UNKNOWN.
     */
    fun clear(){
        keyword =  ""
        categoriesIdString = ""
        categoriesIdString = ""
        categoriesToDisplay = ""
        regionId = ""
        districtId = ""
        locationToDisplay = ""
        salaryMin = ""
        salaryMax = ""
        salaryDisplayString = ""
        payFrequency = SearchesStoreManager.PayFrequency.ANY
        jobType = ""
        emailFrequency = null
        favouriteId = ""
        sortOption = SortOption.DEFAULT
    }

    /**
     * Identical strings, including two empty ones, match at once, while a blank value on only one
     * side never matches. Otherwise both are split on commas and must have the same count, with
     * every id of the first found in the second. So "4,7" equals "7,4", but "4, 7" does not equal
     * "4,7", because spaces are kept.
     */
    private fun isCategoriesEqual(category1: String?, category2: String?): Boolean {
        if (category1 == category2)
            return true
        if (category1.isNullOrBlank() || category2.isNullOrBlank())
            return false

        val list1 = category1.split(",")
        val list2 = category2.split(",")
        if (list1.size != list2.size)
            return false

        for (item in list1) {
            if (!list2.contains(item))
                return false
        }

        return true
    }

    /**
     * Pipe-joined criteria plus searchType and emailFrequency, leaving out display strings,
     * favouriteId, sortOption, dateModified and totalCount.
     */
    override fun toString(): String {
        return "$keyword|$categoriesIdString|$regionId|$districtId|$salaryMin|$salaryMax|$payFrequency|$memberId|$jobType|$searchType|$emailFrequency"
    }

    /**
     * Writes fields in constructor order, with enums written by name, because createFromParcel
     * reads them back by position. Adding or reordering a write without the matching read shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(categoriesIdString)
        parcel.writeString(categoriesToDisplay)
        parcel.writeString(regionId)
        parcel.writeString(districtId)
        parcel.writeString(locationToDisplay)
        parcel.writeString(salaryMin)
        parcel.writeString(salaryMax)
        parcel.writeString(salaryDisplayString)
        parcel.writeString(payFrequency.name)
        parcel.writeString(searchType.name)
        parcel.writeString(memberId)
        parcel.writeString(jobType)
        // A 1 or 0 flag comes before the name so the reader knows whether a string follows, since
        // emailFrequency can be null after clear.
        emailFrequency?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(favouriteId)
        parcel.writeParcelable(sortOption, flags)
        parcel.writeSerializable(dateModified)
        parcel.writeInt(totalCount)
    }

    companion object CREATOR : Parcelable.Creator<Search> {
        override fun createFromParcel(parcel: Parcel): Search {
            // Arguments follow the constructor's positional order, matching the writes one for
            // one. Enum names go through valueOf, which throws IllegalArgumentException for a name
            // not in the enum.
            return Search(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                SearchesStoreManager.PayFrequency.valueOf(parcel.readString()),
                SearchType.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) EmailFrequency.valueOf(parcel.readString()) else null,
                parcel.readString(),
                parcel.readParcelable<SortOption>(Search::class.java.classLoader),
                parcel.readSerializable() as Date,
                parcel.readInt()
            )
        }

        /**
         * Array factory required by Parcelable.Creator for unparcelling arrays of searches.
         */
        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
