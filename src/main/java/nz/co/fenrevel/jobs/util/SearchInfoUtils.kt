/*
 * Converts a SearchInfo's attribute map into a Search and edits its keyword. The reader methods
 * each look up one attribute key, cast it to the expected info type and fall back to an empty
 * string or PayFrequency.ANY when the key is missing or the cast fails. updateKeyword writes back
 * through putAttributeInfo, and getRawSearchParameter supplies the bare parameter it needs when no
 * keyword info exists yet.
 */
@file:JvmName("SearchInfoUtils")

package nz.co.fenrevel.jobs.util

import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterInfo
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterRangeInfo
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterStringInfo
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.util.EmailFrequency
import java.util.Date

fun SearchInfo.toSearch(searchType: SearchType, emailFrequency: EmailFrequency?, favouriteId: String?): Search {
    var districtId = ""
    var regionId = ""

    // A district supplies both ids. A region, checked second, overrides only regionId. With
    // neither set, both ids stay empty strings.
    district?.let {
        districtId = it.id
        regionId = it.regionId
    }

    region?.let {
        regionId = it.id
    }

    return Search(
        keyword = getSearchKeyword(),
        categoriesIdString = getCategoryIds(),
        districtId = districtId,
        regionId = regionId,
        salaryMin = getMinSalary(),
        salaryMax = getMaxSalary(),
        jobType = getJobTypeString(),
        payFrequency = getSalaryFrequency(),
        emailFrequency = emailFrequency,
        favouriteId = favouriteId,
        sortOption = sortOption,
        dateModified = Date(),
        searchType = searchType
    )
}

/**
 * Yields "" when the category attribute is missing, is not a SearchParameterInfo or has no
 * selected options; otherwise the selected ids are joined with commas.
 */
private fun SearchInfo.getCategoryIds(): String =
        getAttributeInfo("category")?.let { attributeInfo ->
            (attributeInfo as? SearchParameterInfo)?.let {
                it.selectedOptions?.let { categoryIds -> CollectionsUtil.join(categoryIds, ",") }
            } ?: ""
        } ?: ""

fun SearchInfo.getSearchKeyword(): String =
        getAttributeInfo("search_string")?.getDisplayString("") ?: ""

/**
 * The minimum and maximum both come from the single "Pay" range attribute; a null bound becomes
 * "".
 */
fun SearchInfo.getMinSalary(): String =
        getAttributeInfo("Pay")?.let {
            (it as? SearchParameterRangeInfo)?.let { minSalary -> minSalary.minOption }
        } ?: ""

fun SearchInfo.getMaxSalary(): String =
        getAttributeInfo("Pay")?.let {
            (it as? SearchParameterRangeInfo)?.let { maxSalary -> maxSalary.maxOption }
        } ?: ""

/**
 * The range info's underlying parameter name picks the frequency: "hourly" maps to HOURLY,
 * "salary" maps to ANNUAL, and anything else or a missing "Pay" attribute maps to ANY.
 */
fun SearchInfo.getSalaryFrequency(): PayFrequency {
    val salaryFrequency =
            (getAttributeInfo("Pay") as? SearchParameterRangeInfo)?.searchParameter?.name
    return when (salaryFrequency) {
        "hourly" -> PayFrequency.HOURLY
        "salary" -> PayFrequency.ANNUAL
        else -> PayFrequency.ANY
    }
}

/**
 * Only the first selected job type is kept, even when several are selected.
 */
fun SearchInfo.getJobTypeString(): String =
        getAttributeInfo("type")?.let {
            (it as? SearchParameterInfo)?.let { jobType -> jobType.selectedOptions?.firstOrNull() }
        } ?: ""

fun SearchInfo.updateKeyword(keyword: String) {
    val keywordInfo: SearchParameterStringInfo = if (hasSearchParameterInfoFor("search_string")) {
        getAttributeInfo("search_string") as SearchParameterStringInfo
    } else {
        SearchParameterStringInfo(getRawSearchParameter("search_string", SearchParameter.Type.STRING))
    }

    // Both the value and the display value are set, so readers of either one see the new keyword.
    keywordInfo.setValue(keyword)
    keywordInfo.setDisplayValue(keyword)

    // The put is required for newly created info, which is not in the map until here.
    putAttributeInfo("search_string", keywordInfo)
}

/**
 * The parameter carries only its type and name, with no options.
 */
fun getRawSearchParameter(searchParameterName: String, type: SearchParameter.Type): SearchParameter {
    val signature = SearchParameter()

    signature.apply {
        this.type = type
        name = searchParameterName
    }

    return signature
}
