/*
 * Converts searches between the screen model and the database row, and fills in the display labels
 * for location, categories and salary. toRoom writes a Search to a SearchesEntity. The two
 * toSearch functions read one back, with or without labels, and toSearchWithLabels adds labels to
 * an existing Search. SearchUtils exposes the labelling step as a static call.
 */
package nz.co.fenrevel.jobs.feature.home.util

import android.content.Context

import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.common.data.SortOption
import nz.co.fenrevel.jobs.common.util.SearchMetaDataExtensions
import nz.co.fenrevel.jobs.database.room.tables.SearchesEntity
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager
import nz.co.fenrevel.wrapper.util.EmailFrequency

/**
 * This also changes the receiver: when the root values match, the caller's own Search keeps the
 * cleared fields after the call.
 */
fun Search.toRoom(): SearchesEntity {
    // The "all categories" and root region ids are stored as empty strings
    if (this.categoriesIdString == CategoriesManager.JOBS_ROOT_CATEGORY) {
        this.categoriesIdString = ""
    }
    // Only this exact id is cleared. A null regionId is turned into an empty string below instead.
    if (this.regionId == "100") {
        this.regionId = ""
    }

    return SearchesEntity(
        keyword = this.keyword,
        categoriesIdString = this.categoriesIdString,
        regionId = this.regionId ?: "",
        districtId = this.districtId ?: "",
        salaryMin = this.salaryMin,
        salaryMax = this.salaryMax,
        payFrequency = this.payFrequency.name,
        memberId = this.memberId,
        searchType = this.searchType.name,
        jobType = this.jobType,
        emailFrequency = this.emailFrequency?.stringValue,
        favouriteId = this.favouriteId,
        sortOption = this.sortOption?.value,
        dateModified = this.dateModified
    )
}

fun SearchesEntity.toSearch(
    context: Context,
    searchMetadata: SearchMetadata,
    localitiesManager: LocalitiesManager,
    categoriesManager: CategoriesManager
): Search {

    // Empty region and district give the all New Zealand label. An empty district alone names the
    // region. Otherwise the district is named within its region. Non-numeric ids make toInt throw
    // NumberFormatException.
    val locationToDisplay = when {
        this.regionId.isEmpty() && this.districtId.isEmpty() -> // all nz
            context.getString(R.string.all_newzealand)
        this.districtId.isEmpty() -> localitiesManager.getRegionNameById(this.regionId.toInt())
        else -> localitiesManager.getDistrictNameById(
            this.regionId.toInt(),
            this.districtId.toInt()
        )
    }

    val categoriesLabelToDisplay = when {
        this.categoriesIdString.isEmpty() -> context.getString(R.string.all_categories)
        else -> categoriesManager.getConcatenatedCategoriesLabel(this.categoriesIdString.split(","))
    }

    // PayFrequency and SearchType are read back with valueOf, which throws on names toRoom did not
    // write, and a null searchType fails at the !!. A null sortOption becomes "Default", and a
    // null favouriteId becomes an empty string.
    return Search(
        keyword = this.keyword,
        categoriesIdString = this.categoriesIdString,
        categoriesToDisplay = categoriesLabelToDisplay,
        regionId = this.regionId,
        districtId = this.districtId,
        locationToDisplay = locationToDisplay,
        salaryMin = this.salaryMin,
        salaryMax = this.salaryMax,
        salaryDisplayString = SearchMetaDataExtensions.run {
            searchMetadata.getSalaryDisplayString(context, salaryMin, salaryMax, PayFrequency.valueOf(payFrequency))
        },
        payFrequency = PayFrequency.valueOf(this.payFrequency),
        searchType = SearchType.valueOf(this.searchType!!),
        memberId = this.memberId,
        jobType = this.jobType,
        emailFrequency = this.emailFrequency?.let { EmailFrequency.fromString(it) },
        favouriteId = this.favouriteId ?: "",
        sortOption = SortOption(this.sortOption ?: "Default"),
        dateModified = this.dateModified
    )
}

/**
 * Sets the three display fields on the receiver in place and returns that same instance.
 */
fun Search.toSearchWithLabels(
    context: Context,
    searchMetadata: SearchMetadata,
    localitiesManager: LocalitiesManager,
    categoriesManager: CategoriesManager
): Search {

    locationToDisplay = when {
        this.regionId.isEmpty() && this.districtId.isEmpty() -> // all nz
            context.getString(R.string.all_newzealand)
        this.districtId.isEmpty() -> localitiesManager.getRegionNameById(this.regionId.toInt())
        else -> localitiesManager.getDistrictNameById(
            this.regionId.toInt(),
            this.districtId.toInt()
        )
    }

    categoriesToDisplay = when {
        // Uses isBlank here, so a categoriesIdString of only spaces also gets the all categories
        // label.
        this.categoriesIdString.isBlank() -> context.getString(R.string.all_categories)
        else -> categoriesManager.getConcatenatedCategoriesLabel(this.categoriesIdString.split(","))
    }

    salaryDisplayString = SearchMetaDataExtensions.run {
        searchMetadata.getSalaryDisplayString(context, salaryMin, salaryMax, payFrequency)
    }

    return this
}

/**
 * Builds a Search without any display labels. Unlike the labelled version, a null sortOption fails
 * at the !! and favouriteId is passed through unchanged.
 */
fun SearchesEntity.toSearch(): Search {
    return Search(
        keyword = this.keyword,
        categoriesIdString = this.categoriesIdString,
        regionId = this.regionId,
        districtId = this.districtId,
        salaryMin = this.salaryMin,
        salaryMax = this.salaryMax,
        payFrequency = PayFrequency.valueOf(this.payFrequency),
        searchType = SearchType.valueOf(this.searchType!!),
        memberId = this.memberId,
        jobType = this.jobType,
        emailFrequency = this.emailFrequency?.let { EmailFrequency.fromString(it) },
        favouriteId = this.favouriteId,
        sortOption = SortOption(this.sortOption!!),
        dateModified = this.dateModified
    )
}

/** Lets callers write SearchUtils.toSearchWithLabels(search, ...), from Java and Kotlin. */
object SearchUtils {
    @JvmStatic
    fun toSearchWithLabels(search: Search, context: Context, searchMetadata: SearchMetadata, localitiesManager: LocalitiesManager, categoriesManager: CategoriesManager): Search =
        search.toSearchWithLabels(context, searchMetadata, localitiesManager, categoriesManager)
}
