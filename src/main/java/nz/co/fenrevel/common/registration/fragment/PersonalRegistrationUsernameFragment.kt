/*
 * Drives the username step of personal registration. The field's input is filtered, and every edit
 * is reported to the presenter. The presenter calls back through the view interface to show
 * errors, a loading spinner, an availability tick or a clickable suggested username. The text
 * watcher links the field to the presenter, so it is detached while setUsername writes text and
 * when the view is destroyed. onInflate attaches it after the header and filters are set up.
 * requestFields pushes the current text to the presenter on demand.
 */
package nz.co.fenrevel.common.registration.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import java.util.Arrays

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.component.NewlineInputFilter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.getTextInputText
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter

/**
 * The fragment is its own MVP view: getMVPView returns this, and presenter is cast to
 * PersonalRegistrationUsernamePresenter wherever a presenter method is called.
 */
class PersonalRegistrationUsernameFragment : RegistrationBaseFragment<PersonalRegistrationUsernamePresenter, PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView, PersonalRegistrationModel>(), PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView {

    // Component lifecycle
    override fun inject(registrationComponent: RegistrationComponent?) {
        // With a null component the safe call skips injection entirely.
        registrationComponent?.inject(this)
    }


    override fun getLayoutRes() = R.layout.personal_registration_username_content

    //region View Lifecycle & Setup

    override fun onInflate(stub: ViewStub, inflated: View) {
        // Header
        setupHeader()

        // Filters, attach watchers etc.
        addFilters()

        // Text watchers
        attachTextWatchers()

        // The base class's onInflate runs only after this step's header, filters and watcher are
        // in place.
        super.onInflate(stub, inflated)
    }

    /**
     * Detaches the suggestion watcher so the view being torn down no longer reports edits to the
     * presenter.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Remove text watchers
        removeTextWatchers()
    }

    private fun setupHeader() {
        requireView().findViewById<TextView>(R.id.headingTextView).setText(R.string.username_header_title)
        requireView().findViewById<TextView>(R.id.descriptionTextView).setText(R.string.username_header_description)
    }

    /**
     * This also registers the suggestion watcher, which attachTextWatchers then removes and
     * re-adds when onInflate calls it next.
     */
    private fun addFilters() {
        // Filter input
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).editText?.addTextChangedListener(suggestionTextWatcher)
        // Assigning filters replaces the field's whole filter array; NewlineInputFilter runs first
        // and usernameInputFilter sees its output.
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).editText?.filters = arrayOf(NewlineInputFilter(), usernameInputFilter)
    }
    //endregion

    // Text Watchers
    private val suggestionTextWatcher = object: TextWatcher {
        // Fires after every change, passing the whole current text rather than just the changed
        // range.
        override fun afterTextChanged(s: Editable) {
            (presenter as PersonalRegistrationUsernamePresenter).onUsernameChanged(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    // Rejects the whole input if any character is neither a letter, a digit nor an allowed symbol
    private val usernameInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val indexesToRemove = (start until end).filter { !Character.isLetterOrDigit(source[it]) && !isValidChar(source[it]) }
        // Returning "" drops the whole inserted chunk, while null accepts it unchanged. Pasting
        // "jo_smith" passes, but "jo smith" is rejected entirely because the space at index 2
        // fails both checks. dest and its range are ignored, so text already in the field is never
        // inspected.
        return@InputFilter if (indexesToRemove.isNotEmpty()) "" else null
    }

    //region Validation
    override fun showUsernameEmptyError() {
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).error = getString(R.string.username_empty_error)
    }

    /**
     * The error text is always set; the suggestion line appears only when the presenter supplies a
     * suggestion.
     */
    override fun showUsernameTakenError(suggestion: String?) {
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).error = getString(R.string.username_taken_error)
        if (suggestion != null) {
            // Suggestion
            val suggestionString = SpannableStringBuilder(getString(R.string.username_suggestion))
            suggestionString.append(" ")
            // linkIndex marks where the suggestion starts, so only the suggestion is clickable.
            // With a 10-character prompt plus the space, linkIndex is 11, and a 6-character
            // suggestion spans 11 to 17.
            val linkIndex = suggestionString.length
            suggestionString.append(suggestion)
            suggestionString.setSpan(object : ClickableSpan() {
                // Hands the tapped suggestion back to the presenter rather than writing it into
                // the field directly.
                override fun onClick(widget: View) {
                    (presenter as PersonalRegistrationUsernamePresenter).onSuggestionClicked(suggestion)
                }
            }, linkIndex, linkIndex + suggestion.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what makes the ClickableSpan respond to taps.
            requireView().findViewById<TextView>(R.id.suggestionTextView).movementMethod = LinkMovementMethod()
            requireView().findViewById<TextView>(R.id.suggestionTextView).text = suggestionString
            requireView().findViewById<TextView>(R.id.suggestionTextView).visibility = View.VISIBLE

            val scrollView = requireView().findViewById<ScrollView>(R.id.scrollView)
            // The 300 ms delay lets the newly visible suggestion be laid out before the scroll to
            // the bottom, so fullScroll can reach it.
            scrollView.postDelayed({
                scrollView.fullScroll(View.FOCUS_DOWN)
            }, 300)
        }
    }

    override fun showUsernameContainsPasswordError() {
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).error = getString(R.string.username_contents_error)
    }

    override fun showUsernameLengthExceededError() {
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).error = getString(R.string.username_length_exceeded_error)
    }

    /**
     * Hides the suggestion along with the error, unlike clearSuggestion, which leaves any error
     * text showing.
     */
    override fun clearError() {
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).error = null
        requireView().findViewById<TextView>(R.id.suggestionTextView).visibility = View.GONE
    }
    //endregion

    override fun clearSuggestion() {
        requireView().findViewById<TextView>(R.id.suggestionTextView).visibility = View.GONE
    }

    override fun setUsername(username: String) {
        // Clearing first means no earlier error or suggestion stays on screen next to the new
        // text.
        clearError()

        // Detach the watchers so setting the text does not trigger them
        removeTextWatchers()

        // Without the detach, this setText would call onUsernameChanged with the very value the
        // presenter just supplied.
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).editText?.setText(username)

        // Add back the text watchers
        attachTextWatchers()
    }

    // Text watchers
    private fun attachTextWatchers() {
        // Removing before adding keeps the watcher registered exactly once, even though addFilters
        // has already added it. Removing a listener that is not registered has no effect.
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).editText?.removeTextChangedListener(suggestionTextWatcher)
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).editText?.addTextChangedListener(suggestionTextWatcher)
    }

    private fun removeTextWatchers() {
        requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).editText?.removeTextChangedListener(suggestionTextWatcher)
    }

    override fun showLoading() {
        // The suggestion line is hidden while the spinner shows; hideLoading does not bring it
        // back.
        requireView().findViewById<ProgressBar>(R.id.suggestionProgressBar).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.suggestionTextView).visibility = View.GONE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.suggestionProgressBar).visibility = View.GONE
    }

    override fun showUsernameAvailable() {
        requireView().findViewById<ImageView>(R.id.suggestionAvailableImageView).visibility = View.VISIBLE
    }

    override fun hideUsernameAvailable() {
        requireView().findViewById<ImageView>(R.id.suggestionAvailableImageView).visibility = View.GONE
    }

    override fun getTextFields(): MutableList<Int> {
        // Only the username field's id is listed, and the list from Arrays.asList is fixed-size,
        // so callers cannot add or remove entries.
        return Arrays.asList(R.id.usernameEditText)
    }

    override fun getMVPView(): PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView {
        return this
    }

    /**
     * Reads the field through getTextInputText and hands the text to the presenter's setUsername
     * directly, without going through the text watcher.
     */
    override fun requestFields() {
        (presenter as PersonalRegistrationUsernamePresenter).setUsername(requireView().findViewById<TextInputLayout>(R.id.usernameTextInputLayout).getTextInputText())
    }

    companion object {
        fun newInstance(): PersonalRegistrationUsernameFragment {
            return PersonalRegistrationUsernameFragment()
        }

        /**
         * Only '_', '-' and '.' pass here. Letters and digits are accepted separately by
         * Character.isLetterOrDigit in usernameInputFilter, which also admits non-ASCII letters
         * and digits.
         */
        internal fun isValidChar(char: Char): Boolean {
            when (char) {
                '_', '-', '.' -> return true
                else -> return false
            }
        }
    }
}
