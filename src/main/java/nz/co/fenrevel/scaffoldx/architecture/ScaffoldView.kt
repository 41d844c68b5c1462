package nz.co.fenrevel.scaffoldx.architecture

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * A screen driven by a [ScaffoldStoreViewModel]: it gets each view state change and each view event,
 * and keeps the model state in saved instance state.
 */
interface ScaffoldView<S : ParcelableState<E, S>, E, VS, VE, VM : ScaffoldStoreViewModel<S, E, VS, VE>> {

    var viewModel: VM

    fun onViewStateChanged(oldViewState: VS?, newViewState: VS)

    fun onViewEvent(viewEvent: VE)

    /**
     * Call from onViewCreated, once [viewModel] is set: restores the saved state, runs [setup],
     * then observes the view model for the fragment's view lifecycle.
     */
    fun setupView(fragment: Fragment, savedInstanceState: Bundle?, setup: () -> Unit) {
        setupView(fragment.viewLifecycleOwner, savedInstanceState, setup)
    }

    /**
     * Call from onCreate, once [viewModel] is set.
     */
    fun setupView(activity: ComponentActivity, savedInstanceState: Bundle?, setup: () -> Unit) {
        setupView(activity as LifecycleOwner, savedInstanceState, setup)
    }

    private fun setupView(owner: LifecycleOwner, savedInstanceState: Bundle?, setup: () -> Unit) {
        savedInstanceState?.getParcelable<S>(KEY_STATE)?.let { viewModel.store.restore(it) }
        setup()
        viewModel.viewStateStatefulLiveData.observe(owner, Observer { (old, new) -> onViewStateChanged(old, new) })
        viewModel.viewEventLiveData.observeEvent(owner) { onViewEvent(it) }
    }

    fun saveState(fragment: Fragment, outState: Bundle) {
        outState.putParcelable(KEY_STATE, viewModel.store.state)
    }

    fun saveState(activity: ComponentActivity, outState: Bundle) {
        outState.putParcelable(KEY_STATE, viewModel.store.state)
    }

    companion object {
        private const val KEY_STATE = "scaffold_state"
    }
}
