/*
 * Converts saved favourite searches from the wrapper model into the app's Search model, one
 * favourite at a time and in list order. Category and sort order come from the favourite's query
 * string. Region, district, salary bounds, pay frequency and job type come from its attributes.
 * The numeric email option is matched to an EmailFrequency. Every result is marked as a favourite
 * search and given the same fixed modified date.
 */
@file:JvmName("FavouriteSearchExtensionsKt")

package nz.co.fenrevel.jobs.util

import java.util.Calendar
import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.common.data.SortOption
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.EmailFrequency

fun List<FavouriteSearch>.toSearchList(): List<Search> {
    val resultList = mutableListOf<Search>()

    forEach { favourite ->

        resultList.add(favourite.toSearch())
    }
    return resultList
}

private fun FavouriteSearch.toSearch(): Search {

    // Calendar months are zero-based, so this is 1 February 2000; the time of day stays as the
    // current clock's.
    val calendar = Calendar.getInstance().apply {
        set(2000, 1, 1)
    }

    var sortOption = SortOption.DEFAULT

    var categoryID = ""
    if (!searchString.isNullOrEmpty()) {
        // A query string such as "category=5&sort_order=x" gives categoryID "5"; a part with no
        // "=" is skipped, and a later duplicate key overwrites an earlier one.
        val searchParts = searchString!!.split('&')

        for (part in searchParts) {
            val pair = part.split("=")
            if (pair.size >= 2) {
                val key = pair[0]
                val value = pair[1]

                when (key) {
                    "category" -> categoryID = value
                    "sort_order" -> sortOption = SortOption(value)
                }
            }
        }
    }

    // Get the History Search stuff from the attributes

    var minSalary = ""
    var maxSalary = ""
    var setRegion = ""
    var setDistrict = ""
    var setPayFrequency = PayFrequency.ANY
    var setType = ""

    // Pay frequency follows the last salary or hourly attribute seen, so salary_min then
    // hourly_max ends as HOURLY with both bounds kept; with none of these, it stays ANY.
    attributes?.items?.forEach {
        when (it.searchParameterName) {
            "region" -> setRegion = it.value
            "district" -> setDistrict = it.value
            "salary_min" -> {
                minSalary = it.value
                setPayFrequency = PayFrequency.ANNUAL
            }
            "salary_max" -> {
                maxSalary = it.value
                setPayFrequency = PayFrequency.ANNUAL
            }
            "hourly_min" -> {
                minSalary = it.value
                setPayFrequency = PayFrequency.HOURLY
            }
            "hourly_max" -> {
                maxSalary = it.value
                setPayFrequency = PayFrequency.HOURLY
            }
            "type" -> setType = it.value
            else -> {
            }
        }
    }

    // A null emailOptions maps to UNKNOWN.
    return Search(
        keyword = keywords ?: "",
        categoriesIdString = categoryID,
        regionId = setRegion,
        districtId = setDistrict,
        salaryMin = minSalary,
        salaryMax = maxSalary,
        payFrequency = setPayFrequency,
        searchType = SearchType.FAVOURITE_SEARCH,
        jobType = setType,
        emailFrequency = getEmailFrequency(
            emailOptions?.toInt() ?: EmailFrequency.UNKNOWN.intValue
        ),
        favouriteId = favouriteId,
        sortOption = sortOption,
        dateModified = calendar.time
    )
}

/**
 * Checks DAILY, EVERY_3_DAYS, WEEKLY and NONE in turn; any other value, including UNKNOWN's own,
 * gives UNKNOWN.
 */
private fun getEmailFrequency(emailOption: Int): EmailFrequency {

    var frequency = EmailFrequency.DAILY

    if (emailOption != EmailFrequency.DAILY.intValue) {

        frequency = EmailFrequency.EVERY_3_DAYS
        if (emailOption != EmailFrequency.EVERY_3_DAYS.intValue) {

            frequency = EmailFrequency.WEEKLY
            if (emailOption != EmailFrequency.WEEKLY.intValue) {

                frequency = EmailFrequency.NONE
                if (emailOption != EmailFrequency.NONE.intValue) {

                    frequency = EmailFrequency.UNKNOWN
                }
            }
        }
    }
    return frequency
}
