/*
 * Serves as the view for the location step of registration. It shows either an autocomplete
 * address field with a suggestion popup or a manual address form, plus a closest-town picker.
 * Typing in addressEditText passes through textWatcher to the presenter's onAddressEntered.
 * onSuggestionsAvailable then opens a SuggestionPopupWindow anchored below that field, and
 * setSuggestionText writes the chosen text back without re-triggering the watcher. Town and region
 * lists open in a ListSelectionDialogFragment that targets this fragment, and picks return through
 * onItemSelected. Suggestions can only appear after setupSuggestions has created the popup and
 * attached the watcher.
 */
package nz.co.fenrevel.common.registration.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import java.util.Arrays
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.getTextInputText
import nz.co.fenrevel.common.registration.setTextInputText
import nz.co.fenrevel.common.registration.adapter.AddressSuggestionAdapter
import nz.co.fenrevel.common.registration.component.NewlineInputFilter
import nz.co.fenrevel.common.registration.component.SuggestionPopupWindow
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.util.VersionUtil

internal class PersonalRegistrationLocationFragment : RegistrationBaseFragment<PersonalRegistrationLocationPresenter, PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView, PersonalRegistrationModel>(),
        PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView, ListSelectionDialogFragment.Listener {

    /**
     * Starts false and is set true at the end of every onSuggestionsAvailable call, so the first
     * call never opens the popup. For example, on the first call the flag is false, so nothing is
     * shown and the flag becomes true; the second call then shows the popup.
     */
    private var showSuggestions: Boolean = false
    /**
     * Stays null until setupSuggestions runs with a context, and every use is null-safe.
     */
    private var suggestionPopupWindow: SuggestionPopupWindow? = null

    override fun getMVPView(): PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView = this

    override fun getLayoutRes(): Int = R.layout.personal_registration_location_content

    /**
     * One shared instance, so setupSuggestions and setSuggestionText can remove and re-add it
     * without stacking duplicate listeners.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val autocompleteErrorTextView: TextView? = requireView().findViewById(R.id.autocompleteErrorTextView)
            // If the error view is absent, null is not GONE, so the branch runs, but the safe call
            // there does nothing.
            if (autocompleteErrorTextView?.visibility != View.GONE) {
                requireView().findViewById<TextView>(R.id.autocompleteErrorTextView)?.visibility = View.GONE
            }
            (presenter as PersonalRegistrationLocationPresenter).onAddressEntered(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Dismisses the popup before the views are torn down, so it is not left showing over a
     * fragment with no view.
     */
    override fun onDestroyView() {
        dismissSuggestionsDialog()
        super.onDestroyView()
    }

    /**
     * Sets the header texts and the closest-town click handler before delegating to the base
     * class.
     */
    override fun onInflate(stub: ViewStub, inflated: View) {
        setupHeader()
        requireView().findViewById<View>(R.id.closestTownView).setOnClickListener { (presenter as PersonalRegistrationLocationPresenter).onShowClosestTownDialogClicked() }
        super.onInflate(stub, inflated)
    }

    private fun setupHeader() {
        requireView().findViewById<TextView>(R.id.headingTextView).setText(R.string.where_are_you)
        requireView().findViewById<TextView>(R.id.descriptionTextView).setText(R.string.location_header_description)
    }

    /**
     * The manual branch hides both autocomplete widgets. The other branch hides only the form, so
     * selectedAddressTextView keeps whatever visibility it already had.
     */
    override fun showDefaultFields(manualInputVisible: Boolean) {
        if (manualInputVisible) {
            requireView().findViewById<View>(R.id.manualAddressInputLayout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.selectedAddressTextView).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.addressEditText).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.manualAddressInputLayout).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.addressEditText).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.autocompleteErrorTextView).visibility = View.GONE

        // Whether the town label resets to the required placeholder is left to the presenter,
        // based on the label's current text.
        if ((presenter as PersonalRegistrationLocationPresenter).shouldResetTownField(requireView().findViewById<TextView>(R.id.closestTownTextView).text.toString())) {
            requireView().findViewById<TextView>(R.id.closestTownTextView).setText(R.string.required)
        }
    }

    /**
     * Does nothing when the fragment has no context. The watcher is removed before being added, so
     * repeated calls leave exactly one. Assigning filters replaces every existing filter on the
     * field with NewlineInputFilter alone.
     */
    override fun setupSuggestions() {
        context?.apply {
            suggestionPopupWindow = SuggestionPopupWindow(this, presenter as AddressSuggestionAdapter.Callback)
            requireView().findViewById<EditText>(R.id.addressEditText).removeTextChangedListener(textWatcher)
            requireView().findViewById<EditText>(R.id.addressEditText).addTextChangedListener(textWatcher)
            requireView().findViewById<EditText>(R.id.addressEditText).filters = arrayOf<InputFilter>(NewlineInputFilter())
        }
    }

    /**
     * Only the street address depends on the mode: it comes from the manual form when that form is
     * visible, otherwise from the autocomplete field. Suburb, postcode and city are always read
     * from the form layouts.
     */
    override fun requestFields() {
        if (this.requireView().findViewById<View>(R.id.manualAddressInputLayout).visibility == View.VISIBLE) {
            (presenter as PersonalRegistrationLocationPresenter).setStreetAddress(requireView().findViewById<TextInputLayout>(R.id.address1TextInputLayout).getTextInputText())
        } else {
            (presenter as PersonalRegistrationLocationPresenter).setStreetAddress(requireView().findViewById<EditText>(R.id.addressEditText).text.toString())
        }

        (presenter as PersonalRegistrationLocationPresenter).setSuburb(requireView().findViewById<TextInputLayout>(R.id.suburbTextInputLayout).getTextInputText())
        (presenter as PersonalRegistrationLocationPresenter).setPostCode(requireView().findViewById<TextInputLayout>(R.id.postcodeTextInputLayout).getTextInputText())
        (presenter as PersonalRegistrationLocationPresenter).setCity(requireView().findViewById<TextInputLayout>(R.id.cityTextInputLayout).getTextInputText())
    }

    /**
     * An empty streetAddress leaves whatever is already in the address1 field untouched.
     */
    override fun showManualAddressInput(streetAddress: String) {
        requireView().findViewById<View>(R.id.manualAddressInputLayout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.selectedAddressTextView).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.addressEditText).visibility = View.GONE

        if (!streetAddress.isEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.address1TextInputLayout).setTextInputText(streetAddress)
        }
    }

    /**
     * Shows the formatted address without changing the other fields' visibility.
     */
    override fun showSelectedAddress(formattedAddress: String) {
        requireView().findViewById<TextView>(R.id.selectedAddressTextView).text = formattedAddress
        requireView().findViewById<TextView>(R.id.selectedAddressTextView).visibility = View.VISIBLE
    }

    /**
     * The watcher is detached while the text is set, so this programmatic change does not reach
     * onAddressEntered or hide the autocomplete error.
     */
    override fun setSuggestionText(text: String) {
        requireView().findViewById<EditText>(R.id.addressEditText).removeTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(R.id.addressEditText).setText(text)
        requireView().findViewById<EditText>(R.id.addressEditText).addTextChangedListener(textWatcher)

        // Keyboard hiding and the focus move to the closest-town view are skipped when the
        // fragment is not attached to an activity.
        activity?.apply {
            KeyboardUtil.hideKeyboard(this)
            (requireView().findViewById<View>(R.id.closestTownView))?.apply {
                requestFocus()
            }
        }
    }

    override fun dismissSuggestionsDialog() {
        if (suggestionPopupWindow?.isShowing == true) {
            suggestionPopupWindow?.dismiss()
        }
    }

    /**
     * Both dialogs share the tag and request code 0, and onItemSelected receives only an index, so
     * nothing passed from here says which list was shown.
     */
    override fun showRegionSelectDialog(regions: Array<String>) {
        val fragment = ListSelectionDialogFragment(getString(R.string.select_region), regions)
        fragment.setTargetFragment(this, 0)
        fragment.show(requireFragmentManager(), "localities_dialog")
    }

    override fun showClosestTownSelectDialog(closestTowns: Array<String>) {
        val fragment = ListSelectionDialogFragment(getString(R.string.select_closest_town), closestTowns)
        fragment.setTargetFragment(this, 0)
        fragment.show(requireFragmentManager(), "localities_dialog")
    }

    /**
     * Resets the label to the primary text color, undoing the error color that
     * showRegionSelectionError may have set.
     */
    override fun updateClosestTownSelection(closestTown: String) {
        requireView().findViewById<TextView>(R.id.closestTownTextView).text = closestTown
        requireView().findViewById<TextView>(R.id.closestTownTextView).setTextColor(getColorFromAttribute(android.R.attr.textColorPrimary))
    }

    /**
     * Opens the popup only if it is not already showing, then forwards the notification so the
     * popup can refresh its contents.
     */
    override fun onSuggestionsAvailable() {
        if (suggestionPopupWindow != null && showSuggestions) {
            if (suggestionPopupWindow?.isShowing == false) {
                showSuggestionsPopup()
            }
            suggestionPopupWindow?.onSuggestionsAvailable()
        }
        showSuggestions = true
    }

    override fun showStreetAddressError() {
        requireView().findViewById<TextInputLayout>(R.id.address1TextInputLayout).error = getString(R.string.street_address_required)
    }

    override fun showSuburbError() {
        requireView().findViewById<TextInputLayout>(R.id.suburbTextInputLayout).error = getString(R.string.suburb_required)
    }

    override fun showCityError() {
        requireView().findViewById<TextInputLayout>(R.id.cityTextInputLayout).error = getString(R.string.city_is_required)
    }

    override fun showPostcodeError() {
        requireView().findViewById<TextInputLayout>(R.id.postcodeTextInputLayout).error = getString(R.string.postcode_required)
    }

    /**
     * A region error is shown only by recoloring the closest-town label, with no message.
     */
    override fun showRegionSelectionError() {
        requireView().findViewById<TextView>(R.id.closestTownTextView).setTextColor(getColorFromAttribute(R.attr.colorError))
    }

    override fun showAutoCompleteAddressError() {
        requireView().findViewById<TextView>(R.id.autocompleteErrorTextView).visibility = View.VISIBLE
    }

    /**
     * Clears the text as well as hiding it, so a later showSelectedAddress starts from empty.
     */
    override fun hideSelectedAddress() {
        requireView().findViewById<TextView>(R.id.selectedAddressTextView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.selectedAddressTextView).text = null
    }

    /**
     * Undoes each error state set by the show*Error methods and showAutoCompleteAddressError.
     */
    override fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.address1TextInputLayout).error = null
        requireView().findViewById<TextInputLayout>(R.id.suburbTextInputLayout).error = null
        requireView().findViewById<TextInputLayout>(R.id.cityTextInputLayout).error = null
        requireView().findViewById<TextInputLayout>(R.id.postcodeTextInputLayout).error = null
        requireView().findViewById<TextView>(R.id.closestTownTextView).setTextColor(getColorFromAttribute(android.R.attr.textColorPrimary))
        requireView().findViewById<TextView>(R.id.autocompleteErrorTextView).visibility = View.GONE
    }

    /**
     * The activity is finished only inside the callback given to the error handler, and only when
     * finishOnError is true.
     */
    override fun displayErrorForThrowable(throwable: Throwable, finishOnError: Boolean) {
        errorHandler.get().handleError(throwable, activity as AppCompatActivity) {
            if (finishOnError) {
                requireActivity().finish()
            }
        }
    }

    /**
     * The lint suppression covers the elevation call, which runs only when VersionUtil.isLollipop
     * is true.
     */
    @SuppressLint("NewApi")
    private fun showSuggestionsPopup() {
        val anchor = requireView().findViewById<EditText>(R.id.addressEditText)
        if (anchor != null) {
            suggestionPopupWindow?.apply {
                isOutsideTouchable = true
                inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
                setBackgroundDrawable(null)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Matches the anchor's current measured width, which is 0 if the field has not yet
                // been laid out.
                width = anchor.width
                if (VersionUtil.isLollipop()) {
                    elevation = resources.getDimensionPixelSize(R.dimen.popup_elevation).toFloat()
                }
                // A fresh content view is inflated on every show, so no view state carries over
                // from an earlier popup.
                contentView = LayoutInflater.from(context).inflate(R.layout.address_suggestion_popup_layout, null)
                showAsDropDown(anchor)
                update()
            }
        }
    }

    /**
     * The index from whichever list dialog was last shown goes straight to the presenter.
     */
    override fun onItemSelected(index: Int) {
        (presenter as PersonalRegistrationLocationPresenter).onItemSelected(index)
    }

    /**
     * Lists the four manual-form edit texts. The autocomplete addressEditText is not among them.
     */
    override fun getTextFields(): List<Int> {
        return Arrays.asList(R.id.address1EditText, R.id.suburbEditText, R.id.cityEditText, R.id.postcodeEditText)
    }

    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    /**
     * Reads the attribute as a color state list, recycles the TypedArray once the list is taken,
     * and returns the list's default color. The !! throws if the attribute resolves to no color.
     */
    private fun getColorFromAttribute(@AttrRes attrColor: Int): Int {
        val typedValue = TypedValue()
        val arr = requireContext().obtainStyledAttributes(typedValue.data, intArrayOf(attrColor))
        val stateList = arr.getColorStateList(0)
        arr.recycle()
        return stateList!!.getDefaultColor()
    }

    companion object {

        /**
         * Takes no arguments, so the fragment needs no bundle to be created.
         */
        fun newInstance(): PersonalRegistrationLocationFragment {
            return PersonalRegistrationLocationFragment()
        }
    }
}
