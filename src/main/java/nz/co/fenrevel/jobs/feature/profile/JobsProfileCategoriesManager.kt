/*
 * Bridges the profile module's category lookups to the app's CategoriesManager.
 */
package nz.co.fenrevel.jobs.feature.profile

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager

class JobsProfileCategoriesManager(private val categoriesManager: CategoriesManager) :
    nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager {

    /**
     * The lookup runs only when subscribed; the id is turned into its string form as the cache
     * key, and an empty Optional is emitted when no cached category matches.
     */
    override fun getCategoryNameById(categoryId: Int): Observable<Optional<String>> {
        return Observable.fromCallable {
            Optional.ofNullable(categoriesManager.getCachedCategoryByMCat(categoryId.toString())?.displayString)
        }
    }

    /**
     * This keeps only each category's id and display string, in the order the returned map yields
     * its values.
     */
    override fun retrieveTopLevelCategories(): Observable<List<MultiLevelItem>> {
        return categoriesManager.retrieveCategories()
            .map { initialCategoriesById ->
                return@map initialCategoriesById.values.map { initialCategory ->
                    MultiLevelItem(
                        initialCategory.id,
                        initialCategory.displayString
                    )
                }
            }
    }

}
