/*
 * A presenter base for the selection dialog that keeps the loaded item list in items. showItems
 * sends those cached items to the attached view; when there are no items, or no view to receive
 * them, it calls the subclass's fetchItems. Subclasses keep their subscription in disposable, and
 * onDestroy disposes it unless it is already disposed. showError always hides the loading view
 * before passing the error on.
 */
package nz.co.fenrevel.jobs.profile.feature.selection

import io.reactivex.disposables.Disposable
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

abstract class MultiLevelSelectionPresenter : MVPPresenter<MultiLevelSelectionPresenter.MultiLevelSelectionView>() {
    /**
     * Set by subclasses in fetchItems so onDestroy can cancel a pending load.
     */
    protected var disposable: Disposable? = null

    protected var isFetching = false
    protected var items: List<MultiLevelItem>? = null

    override fun onDestroy() {
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }

    // Falls back to fetching when there are no cached items or no view to show them in
    fun showItems() {
        items?.let {
            view?.hideLoadingView()
            view?.showContent(it)
        } ?: fetchItems()
    }

    protected abstract fun fetchItems()

    protected fun showError(throwable: Throwable) {
        view?.hideLoadingView()
        view?.showError(throwable)
    }

    interface MultiLevelSelectionView : MVPView {
        fun hideLoadingView()
        fun showContent(items: List<MultiLevelItem>)
        fun showError(throwable: Throwable)
    }
}
