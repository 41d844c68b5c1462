/*
 * Fetches localities on an IO thread and posts them to the view on the main thread. isFetching
 * stops overlapping requests and is reset on both success and error. A successful list is kept in
 * items and shown; a failure is logged and routed to showError.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.location

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionPresenter
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

import timber.log.Timber

class LocationSelectionPresenter(private val localitiesManager: JobsProfileLocalitiesManager) : MultiLevelSelectionPresenter() {

    override fun fetchItems() {
        // Repeated calls during an active request return without subscribing again.
        if (isFetching) {
            return
        }
        isFetching = true

        disposable = localitiesManager.retrieveLocalities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<MultiLevelItem>> { locations ->
                    isFetching = false
                    // Saved before updating the view, so items still changes when no view is
                    // attached.
                    items = locations
                    view?.hideLoadingView()
                    view?.showContent(locations)
                }, Consumer<Throwable> { e ->
                    isFetching = false
                    // The error is logged first, then passed to showError for display.
                    Timber.e(e, "Error fetching profile locations")
                    showError(e)
                })
    }
}
