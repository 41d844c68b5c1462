/*
 * Supplies the top-level categories as MultiLevelItem lists and looks up a category name by id,
 * both through RxJava Observables.
 */
package nz.co.fenrevel.jobs.profile.dependency

import com.hadisatrio.optional.Optional

import io.reactivex.Observable

import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

interface JobsProfileCategoriesManager {
    fun retrieveTopLevelCategories(): Observable<List<MultiLevelItem>>

    fun getCategoryNameById(categoryId: Int): Observable<Optional<String>>
}
