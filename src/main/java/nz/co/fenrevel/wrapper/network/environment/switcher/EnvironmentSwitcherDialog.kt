/*
 * Shows a bottom sheet listing API environments from EnvironmentSwitcherViewModel, split into
 * legacy and cute sections and filtered by search text that is forwarded to the view model. The
 * view model pushes view state, which is rebuilt into adapter rows, and one-off events, which show
 * a snackbar. Tapping an environment reports it to the view model, then after a short pause
 * notifies the optional listener, dismisses the sheet and restarts the app. onViewCreated must run
 * first, since it sets the binding and adapter that state updates rely on.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentSwitcherDialogFragmentBinding
import nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview.EnvironmentAdapter

class EnvironmentSwitcherDialog(
    private val environmentChangedListener: OnEnvironmentChangedListener? = null,
) : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated; while it is null, state updates are ignored.
     */
    private var binding: EnvironmentSwitcherDialogFragmentBinding? = null

    private val viewModel: EnvironmentSwitcherViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.Theme_Wrapper_BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.environment_switcher_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = EnvironmentSwitcherDialogFragmentBinding.bind(view)

        binding?.apply {
            // The adapter calls onEnvironmentSelected when a row is tapped; onStateChanged later
            // casts this adapter back to EnvironmentAdapter.
            apiEnvironmentRecyclerView?.adapter = EnvironmentAdapter(::onEnvironmentSelected)

            floatingSearchView?.doOnTextChanged { text, _, _, _ ->
                viewModel.onSearchTermChanged(text?.toString() ?: "")
            }
        }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { onStateChanged(it) }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)
    }

    private fun onStateChanged(newState: EnvironmentSwitcherViewState?) {
        binding ?: return
        newState ?: return

        val adapter = (binding?.apiEnvironmentRecyclerView?.adapter as EnvironmentAdapter)

        val managedEnvironments = EnvironmentAdapter.Model.Title(getString(R.string.managed_environments))
        val legacyEnvironments = newState.legacyEnvironments

        val cuteEnvironments = EnvironmentAdapter.Model.Title(getString(R.string.cute))
        val cuteEnvironmentsList = newState.cuteEnvironments

        // Each section header appears only if its list is non-empty; for example, no legacy and
        // two cute environments give [cute title, env, env].
        val models = listOfNotNull(
            if (legacyEnvironments.isNotEmpty()) managedEnvironments else null,
            *legacyEnvironments.map { EnvironmentAdapter.Model.Environment(it) }.toTypedArray(),
            if (cuteEnvironmentsList.isNotEmpty()) cuteEnvironments else null,
            *cuteEnvironmentsList.map { EnvironmentAdapter.Model.Environment(it) }.toTypedArray()
        )
        // If both sections are empty, a single NoResults row is shown instead.
        adapter.submitList(models.ifEmpty { listOf(EnvironmentAdapter.Model.NoResults) })
    }

    private fun onViewEvent(viewEvent: EnvironmentSwitcherViewEvent) {
        when (viewEvent) {
            is OnSelectedEnvironmentNonexistent -> {
                Snackbar.make(requireView(), getString(R.string.non_existent_environment_error), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun onEnvironmentSelected(environment: ApiEnvironment) {
        viewModel.onEnvironmentSelected(environment)

        // Runs in the fragment's lifecycleScope, so leaving the lifecycle within the 500 ms delay
        // cancels the listener call, dismissal and restart.
        lifecycleScope.launch {
            delay(500)
            environmentChangedListener?.onEnvironmentChanged(environment)
            dismissAllowingStateLoss()
            AppRestarter.restart(requireContext())
        }
    }
}
