/*
 * Loads the top-level categories on an IO thread and delivers them on the main thread. The
 * inherited isFetching flag drops calls made while a request is running, and both outcomes clear
 * it. On success the list is stored in items and shown; on failure the error is logged and passed
 * to showError.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.category

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionPresenter
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

import timber.log.Timber

class CategorySelectionPresenter(private val categoryManager: JobsProfileCategoriesManager) : MultiLevelSelectionPresenter() {

    override fun fetchItems() {
        // If a load is still in flight, a second call returns here without starting another
        // request.
        if (isFetching) {
            return
        }
        isFetching = true

        disposable = categoryManager.retrieveTopLevelCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<MultiLevelItem>> { categories ->
                    isFetching = false
                    // items is set before the view calls, so it updates even when no view is
                    // attached.
                    items = categories
                    // view is nullable; the safe calls skip the UI when it is detached.
                    view?.hideLoadingView()
                    view?.showContent(categories)
                }, Consumer<Throwable> { e ->
                    isFetching = false
                    Timber.e(e, "Error fetching profile catrgories")
                    showError(e)
                })
    }

}
