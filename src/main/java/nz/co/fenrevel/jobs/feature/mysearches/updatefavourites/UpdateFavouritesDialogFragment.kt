/*
 * Shows a bottom sheet in which the user either saves a search as a favourite or edits an existing
 * favourite by picking one option from a list of radio buttons. onCreate takes a view model scoped
 * to the activity and hands it the search arguments. Each view state from the model rebuilds the
 * option list and the texts. Each checked button reports its index back to the model, and each
 * view event goes to a listener found in onAttach and then closes the sheet. viewModelFactory must
 * be injected before onCreate reads it, and onAttach passes the context to the Dagger delegate
 * first.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_update_favourites.*
import nz.co.fenrevel.common.dagger.DaggerCallback
import nz.co.fenrevel.common.dagger.fragment.DaggerFragmentDelegate
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.dagger.updateFavouritesComponent
import nz.co.fenrevel.jobs.dagger.ViewModelFactory
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesComponent
import nz.co.fenrevel.jobs.ui.dialog.generic.BottomSheetDialogFragmentWithHeight
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

class UpdateFavouritesDialogFragment : BottomSheetDialogFragmentWithHeight(),
    DaggerCallback<UpdateFavouritesComponent>,
    ScaffoldView<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent, UpdateFavouritesViewModel>,
    CompoundButton.OnCheckedChangeListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateFavouritesViewModel>
    /**
     * Scoped to the activity rather than this fragment, so the same instance is returned while the
     * activity lives.
     */
    override lateinit var viewModel: UpdateFavouritesViewModel
    interface OnFavouriteUpdateListener {
        fun onFavouriteAdded(favouriteId: String, favouriteType: FavouriteType, emailFrequency: EmailFrequency)
        fun onEmailFrequencyUpdated(favouriteId: String, emailFrequency: EmailFrequency)
        fun onFavouriteRemoved(favouriteId: String)
        fun onError(throwable: Throwable)
    }

    /**
     * Null when neither the target fragment nor the activity implements the interface; events are
     * then dropped, but the sheet still closes.
     */
    private var listener: OnFavouriteUpdateListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(UpdateFavouritesViewModel::class.java)
        // Runs on every onCreate, including after the fragment is recreated, and reads the
        // required arguments, which throw if absent.
        viewModel.onViewShown(searchParams, searchString, favouriteType)
    }

    override fun onViewEvent(viewEvent: UpdateFavouritesViewEvent) {
        when (viewEvent) {
            is OnFavouriteAdded -> {
                listener?.onFavouriteAdded(viewEvent.favouriteId, viewEvent.favouriteType, viewEvent.emailFrequency)
            }
            is OnEmailFrequencyUpdated -> listener?.onEmailFrequencyUpdated(viewEvent.favouriteId, viewEvent.emailFrequency)
            is OnFavouriteRemoved -> {
                listener?.onFavouriteRemoved(viewEvent.favouriteId)
            }
            is OnError -> listener?.onError(viewEvent.throwable)
        }
        // Every event closes the sheet, errors included, once the listener has been told.
        dismiss()
    }

    override fun onViewStateChanged(oldViewState: UpdateFavouritesViewState?, newViewState: UpdateFavouritesViewState) {
        // ShowLoading leaves the views as they are.
        when (newViewState) {
            is ShowSaveToFavourites -> {
                sheetDialogTitle.text = getString(R.string.saveSearchDialogTitle)
                saveSearchCta.text = getString(R.string.saveFavouritesCta)
                // Saving a new favourite uses the default index 0, so the first option starts
                // checked.
                setOption(newViewState.options)
            }
            is ShowUpdateFavourites -> {
                sheetDialogTitle.text = getString(R.string.editSaveSearchDialogTitle)
                saveSearchCta.text = getString(R.string.updateFavouritesCta)
                // Passing true makes the last option show in the error colour; the given index
                // starts checked.
                setOption(newViewState.options, true, newViewState.selectedIndex)
            }
            is ShowLoading -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        daggerFragmentDelegate.onAttach(context)
        try {
            // A target fragment wins over the activity; as? gives null instead of throwing when
            // the chosen host does not implement the interface.
            listener = if (targetFragment != null) {
                targetFragment as? OnFavouriteUpdateListener
            } else {
                activity as? OnFavouriteUpdateListener
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("${targetFragment!!} must implement ${OnFavouriteUpdateListener::class.java.name}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_update_favourites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any options and the group listener before a state arrives; the done button stays
        // hidden, cancel just closes the sheet, and save is left to the view model.
        setupView(this, savedInstanceState) {
            optionsRadioGroup.removeAllViews()
            optionsRadioGroup.setOnCheckedChangeListener(null)
            doneCta.visibility = View.GONE
            cancelCta.visibility = View.VISIBLE
            cancelCta.setOnClickListener { dismiss() }
            saveSearchCta.setOnClickListener { viewModel.onSaveCtaClicked() }
        }
    }

    /**
     * With three options, isFavourite true and selectedIndex 1, the third button gets the error
     * colour and the second is checked. Listeners are attached only after the loop, so checking
     * the preselected button does not report a change to the view model.
     */
    private fun setOption(options: Array<String>, isFavourite: Boolean = false, selectedIndex: Int = 0) {
        optionsRadioGroup.removeAllViews()
        optionsRadioGroup.setOnCheckedChangeListener(null)
        options.forEachIndexed { index, it ->
            @SuppressLint("InflateParams")
            val rb = View.inflate(context, R.layout.view_item_job_type_radio_button, null) as CompoundButton
            rb.text = it
            // The tag carries the option index that onCheckedChanged passes on as the email
            // frequency choice.
            rb.tag = index
            // When editing an existing favourite the last option is shown in the error colour
            if (isFavourite && index == options.size - 1) {
                rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.error))
            }
            optionsRadioGroup.addView(rb)
            // Inflating with a null root gives no layout params, so the width can only be set once
            // addView has supplied them.
            rb.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (selectedIndex == index) {
                rb.isChecked = true
            }
        }
        addCompoundButtonsOnCheckedChangeListener()
    }

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Unchecking the previous option also fires this, with false; only the newly checked
        // button is reported.
        if (isChecked) {
            viewModel.onEmailFrequencyChanged(view.tag as Int)
        }
    }

    private fun addCompoundButtonsOnCheckedChangeListener() {
        optionsRadioGroup.children.forEach {
            (it as CompoundButton).setOnCheckedChangeListener(this)
        }
    }

    private val daggerFragmentDelegate = DaggerFragmentDelegate(
            javaClass.simpleName,
            this,
            this)

    companion object {
        // The favourite type is stored only when not null; the reading side then returns null for
        // it.
        @JvmStatic
        fun newInstance(searchParams: Search, favouriteType: FavouriteType?, searchString: String) =
            UpdateFavouritesDialogFragmentArgumentsBuilder(searchParams, searchString)
                .buildArguments().apply {
                    favouriteType?.let {
                        putSerializable("favourite_type", favouriteType)
                    }
                }.let {
                    UpdateFavouritesDialogFragment().apply {
                        arguments = it
                    }
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun inject(component: UpdateFavouritesComponent?) {
        component?.inject(this)
    }

    override fun createComponent(): UpdateFavouritesComponent {
        return requireContext().updateFavouritesComponent
    }

    override fun onDestroy() {
        // The delegate's onDestroy is skipped during a configuration change and runs only when the
        // activity is not being recreated.
        if (!requireActivity().isChangingConfigurations) {
            daggerFragmentDelegate.onDestroy(requireActivity())
        }
        super.onDestroy()
    }
}
