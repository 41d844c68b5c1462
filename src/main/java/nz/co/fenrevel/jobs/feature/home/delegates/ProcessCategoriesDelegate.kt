/*
 * Contract for applying a category selection to a SearchInfo and, optionally, a Search; search
 * defaults to null so callers can update the SearchInfo alone.
 */
package nz.co.fenrevel.jobs.feature.home.delegates

import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager

interface ProcessCategoriesDelegate {
    fun applySelectedCategories(
        categoriesManager: CategoriesManager,
        selectedCategories: List<BaseSelectableItem>?,
        searchInfo: SearchInfo,
        search: Search? = null
    )
}
