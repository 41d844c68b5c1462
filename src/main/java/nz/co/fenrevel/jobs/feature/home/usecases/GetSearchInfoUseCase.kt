/*
 * Rebuilds the filters of a saved Search as a SearchInfo. Each filter set on the search (keyword,
 * categories, region, district, job type, pay) becomes a parameter from SearchParameterUtil and is
 * stored under its own attribute key, and empty fields are skipped. Category, region and district
 * labels are looked up through the categories and localities managers. Pay labels come from search
 * metadata, which is read while blocking the calling thread.
 */
package nz.co.fenrevel.jobs.feature.home.usecases

import nz.co.fenrevel.jobs.common.data.PayFrequency
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.common.util.SearchMetaDataExtensions
import nz.co.fenrevel.jobs.data.location.District
import nz.co.fenrevel.jobs.data.location.Region
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.util.SearchParameterUtil
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager
import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.SearchParameter

class GetSearchInfoUseCase(
    private val categoriesManager: CategoriesManager,
    private val localitiesManager: LocalitiesManager,
    private val searchMetadataManager: SearchMetadataManager
) {

    fun execute(search: Search): SearchInfo {
        val searchInfo = SearchInfo()

        if (search.keyword.isNotEmpty()) {
            SearchParameterUtil.createKeywordParameter(search.keyword)?.let {
                searchInfo.putAttributeInfo("search_string", it)
            }
        }

        if (search.categoriesIdString.isNotEmpty()) {
            addCategories(search.categoriesIdString, searchInfo)
        }

        if (search.regionId.isNotEmpty()) {
            // The region lookup may return null. The parameter is still added with a null label,
            // but the Region object is set only when a name is found.
            val regionName = localitiesManager.getRegionNameById(search.regionId.toInt())
            SearchParameterUtil.createRegionParameter(
                AttributeOption(search.regionId, regionName)
            )?.let {
                searchInfo.putAttributeInfo("region", it)
            }

            if (regionName != null) {
                searchInfo.region = Region(search.regionId.toInt(), regionName)
            }
        }

        // The district name is looked up with the search's regionId as well. A missing name
        // becomes an empty string in District but stays null in the parameter option.
        if (search.districtId.isNotEmpty()) {
            val districtName = localitiesManager.getDistrictNameById(
                search.regionId.toInt(),
                search.districtId.toInt()
            )
            val districtOption = AttributeOption(search.districtId, districtName)
            searchInfo.district = District(
                search.districtId.toInt(),
                search.regionId.toInt(),
                districtName ?: ""
            )

            SearchParameterUtil.createDistrictParameter(districtOption)?.let {
                searchInfo.putAttributeInfo("district", it)
            }
        }

        if (search.jobType.isNotEmpty()) {
            // A job type has no separate label, so its value also serves as the display text.
            SearchParameterUtil.createTypeParameter(
                AttributeOption(search.jobType, search.jobType)
            )?.let {
                searchInfo.putAttributeInfo("type", it)
            }
        }

        // ANY means there is no pay filter, so metadata is read only when a pay frequency is set,
        // and blockingFirst waits for the metadata stream's first item.
        if (search.payFrequency != PayFrequency.ANY) {
            val searchMetaData : SearchMetadata =
                searchMetadataManager.readSearchMetaData().blockingFirst() as SearchMetadata
            val minOption = AttributeOption(search.salaryMin, search.salaryMin)
            val maxOption = AttributeOption(search.salaryMax, search.salaryMax)

            // Only ANNUAL and HOURLY add a Pay entry, and any other frequency leaves it out.
            when (search.payFrequency) {
                PayFrequency.ANNUAL -> {
                    val salaryMetaData = SearchMetaDataExtensions.run {
                        searchMetaData.searchParameters.getSearchParameterByName("salary")
                    }
                    minOption.setDisplayLabel(salaryMetaData)
                    maxOption.setDisplayLabel(salaryMetaData)
                    // Annual figures fill the first two arguments and the hourly pair is null,
                    // while the HOURLY branch below does the reverse.
                    SearchParameterUtil.createPayParameter(minOption, maxOption, null, null)
                        ?.let {
                            searchInfo.putAttributeInfo("Pay", it)
                        }
                }
                PayFrequency.HOURLY -> {
                    val searchParameter = SearchMetaDataExtensions.run {
                        searchMetaData.searchParameters.getSearchParameterByName("hourly")
                    }
                    minOption.setDisplayLabel(searchParameter)
                    maxOption.setDisplayLabel(searchParameter)
                    SearchParameterUtil.createPayParameter(null, null, minOption, maxOption)
                        ?.let {
                            searchInfo.putAttributeInfo("Pay", it)
                        }
                }
                else -> {
                }
            }
        }
        // The sort option is copied only when it is present, so otherwise SearchInfo keeps its own
        // value.
        search.sortOption?.let { searchInfo.sortOption = it }

        return searchInfo
    }

    private fun addCategories(categoriesId: String, searchInfo: SearchInfo) {
        // The stored ids are comma-separated: "5,12" becomes ["5","12"], and that same array
        // drives both the category lookup and the joined label.
        val categoriesMCatsArray = categoriesId.split(",").toTypedArray()

        val categories = categoriesManager.getCachedCategoryByMCats(categoriesMCatsArray)
        val categoryLabel =
            categoriesManager.getConcatenatedCategoriesLabel(categoriesMCatsArray.toMutableList())

        SearchParameterUtil.createCategoriesParameter(categories, categoryLabel)?.let {
            searchInfo.putAttributeInfo("category", it)
        }
    }

    private fun AttributeOption.setDisplayLabel(searchParameter: SearchParameter?) {
        // With no metadata parameter the display label is null. Otherwise it is the parameter's
        // label for this option's value, such as the salaryMin string.
        this.display =
            searchParameter?.let { SearchMetaDataExtensions.run { it.getDisplayLabel(value) } }
    }
}
