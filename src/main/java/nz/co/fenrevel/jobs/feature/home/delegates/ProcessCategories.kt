/*
 * Writes a category selection into a SearchInfo as a multi-value "category" parameter and, when a
 * Search is given, into that Search as comma-joined ids plus a display label. Ids and
 * AttributeOptions are gathered in one pass, so both lists keep the selection order, and the label
 * comes from CategoriesManager.
 */
package nz.co.fenrevel.jobs.feature.home.delegates

import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterInfo
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.util.CollectionsUtil
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.SearchParameter

class ProcessCategories : ProcessCategoriesDelegate {
    override fun applySelectedCategories(
        categoriesManager: CategoriesManager,
        selectedCategories: List<BaseSelectableItem>?,
        searchInfo: SearchInfo,
        search: Search?
    ) {
        val categoryIds: MutableList<String> = mutableListOf()
        val attributeOptions = mutableListOf<AttributeOption>()
        // A null selection is handled like an empty one, so the category parameter is still
        // written, with no options and no selected ids.
        selectedCategories?.let { categoryList ->
            categoryList.forEach {
                categoryIds.add(it.id)
                attributeOptions.add(AttributeOption(it.id, it.displayString))
            }
        }
        val categoriesString: String =
            categoriesManager.getConcatenatedCategoriesLabel(categoryIds)

        updateCategoriesToSearchInfo(
            categoryIds,
            attributeOptions,
            categoriesString,
            searchInfo
        )
        // Example: ids "5" and "12" become categoriesIdString "5,12". Without a Search, only
        // searchInfo changes.
        search?.let {
            search.categoriesIdString = CollectionsUtil.join(categoryIds, ",")
            search.categoriesToDisplay = categoriesString
        }
    }

    private fun updateCategoriesToSearchInfo(
        selectedOptions: List<String>,
        selectedAttributeOptions: List<AttributeOption>,
        displayName: String,
        searchInfo: SearchInfo
    ) {
        // The parameter offers the selected options, and setSelectedOptions marks the same ids as
        // chosen; allowing multiple values lets more than one category stay selected.
        val categorySearchParameter =
            SearchParameter.Builder(SearchParameter.Type.STRING, "category", displayName)
                .setOptions(selectedAttributeOptions)
                .setAllowsMultipleValues(true)
                .build()
        SearchParameterInfo(categorySearchParameter).apply {
            setSelectedOptions(selectedOptions)
            searchInfo.putAttributeInfo("category", this)
        }
    }
}
