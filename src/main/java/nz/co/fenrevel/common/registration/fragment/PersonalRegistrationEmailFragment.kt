/*
 * Drives the email-and-password step of personal registration as the view side of a presenter
 * pairing. When the layout is inflated, it sets the heading text, strips newlines from both
 * fields, watches the email field, preselects New Zealand and shows the password. Each email edit
 * goes to the presenter, which calls back into the error, loading and valid-mark methods here.
 * When the presenter asks for fields, the fragment pushes the current email, password and country
 * into it. The email watcher is detached when the view is destroyed.
 */
package nz.co.fenrevel.common.registration.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.android.material.textfield.TextInputLayout
import java.util.Arrays
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.component.NewlineInputFilter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.getTextInputText
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter
import nz.co.fenrevel.common.registration.setTextInputText
import nz.co.fenrevel.wrapper.model.Country

class PersonalRegistrationEmailFragment : RegistrationBaseFragment<PersonalRegistrationEmailPresenter, PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView, PersonalRegistrationModel>(),
    PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView {

    companion object {
        fun newInstance(): PersonalRegistrationEmailFragment =
            PersonalRegistrationEmailFragment()
    }

    /**
     * Only afterTextChanged acts: it passes the whole current email text to the presenter on every
     * edit, including edits that leave it empty.
     */
    private val emailTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            (presenter as PersonalRegistrationEmailPresenter).onEmailChanged(s.toString())
        }
    }

    override fun getMVPView(): PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView {
        return this
    }

    override fun getLayoutRes(): Int = R.layout.personal_registration_email_content

    /**
     * All setup runs before the base class's onInflate is called.
     */
    override fun onInflate(stub: ViewStub, inflated: View) {
        setupHeader()
        addFilters()
        attachTextWatchers()
        // This is only the default; restoreState replaces it when given a non-null country.
        setCountrySelection(Country.NEW_ZEALAND)
        setPasswordVisible()

        super.onInflate(stub, inflated)
    }

    // Toggles the password field to visible through TextInputLayout's private toggle method.
    private fun setPasswordVisible() {
        // getDeclaredMethod looks only at methods declared on the layout's exact runtime class, so
        // a missing name or signature throws, the catch prints the stack trace, and the field
        // keeps its current visibility.
        try {
            val layout = requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
                .javaClass
                .getDeclaredMethod(
                    "passwordVisibilityToggleRequested",
                    Boolean::class.javaPrimitiveType
                )
            // Without this, invoking a private method throws IllegalAccessException.
            layout.isAccessible = true
            layout.invoke(
                requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout),
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // During onDestroyView the fragment still holds its view, so requireView inside
        // removeTextWatchers does not throw.
        removeTextWatchers()
    }

    private fun setupHeader() {
        requireView().findViewById<TextView>(R.id.headingTextView).setText(R.string.sign_up)
        requireView().findViewById<TextView>(R.id.descriptionTextView).setText(R.string.registration_email_description)
    }

    /**
     * Assigning filters replaces any the EditText already had, so NewlineInputFilter becomes the
     * only filter on each field.
     */
    private fun addFilters() {
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout)
            .editText?.filters = arrayOf<InputFilter>(NewlineInputFilter())
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout)
            .editText?.filters = arrayOf<InputFilter>(NewlineInputFilter())
    }

    /**
     * Only the email field is watched; the password reaches the presenter only through
     * requestFields.
     */
    private fun attachTextWatchers() {
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout)
            .editText?.addTextChangedListener(emailTextWatcher)
    }

    private fun removeTextWatchers() {
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout)
            .editText?.removeTextChangedListener(emailTextWatcher)
    }

    /**
     * Returns null when neither button is checked; New Zealand is checked first, so it wins if
     * both report checked.
     */
    fun getCountrySelection(): Country? {
        return when {
            requireView().findViewById<AppCompatRadioButton>(R.id.newZealandRadioButton).isChecked -> Country.NEW_ZEALAND
            requireView().findViewById<AppCompatRadioButton>(R.id.australiaRadioButton).isChecked -> Country.AUSTRALIA
            else -> null
        }
    }

    /**
     * A null country leaves the current radio selection as it is, since setCountrySelection
     * ignores null.
     */
    override fun restoreState(email: String?, password: String?, country: Country?) {
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).setTextInputText(email)
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).setTextInputText(password)
        setCountrySelection(country)
    }

    /**
     * Each show…Error method sets the message and moves focus to the failing field; clearErrors
     * resets all three error displays.
     */
    override fun showInvalidEmailError() {
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = getString(R.string.invalid_email_error)
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).requestFocus()
    }

    override fun showPasswordLengthError() {
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error = getString(R.string.password_length_error)
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).requestFocus()
    }

    override fun showPasswordIsPasswordError() {
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error = getString(R.string.password_content_error)
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).requestFocus()
    }

    /**
     * The country error is a separate TextView shown by visibility, not a TextInputLayout error.
     */
    override fun showNoCountrySelectedError() {
        requireView().findViewById<TextView>(R.id.countryErrorTextView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.countryErrorTextView).requestFocus()
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.emailProgressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.emailProgressBar).visibility = View.GONE
    }

    override fun showEmailValid() {
        requireView().findViewById<ImageView>(R.id.emailValidImageView).visibility = View.VISIBLE
    }

    override fun hideEmailValid() {
        requireView().findViewById<ImageView>(R.id.emailValidImageView).visibility = View.GONE
    }

    /**
     * Clears only the email error, unlike clearErrors, which also clears the password and country
     * errors.
     */
    override fun clearEmailError() {
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = null
    }

    /**
     * Pushes email, password and country into the presenter in that order; country is null when no
     * button is checked.
     */
    override fun requestFields() {
        (presenter as PersonalRegistrationEmailPresenter).setEmail(requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).getTextInputText())
        (presenter as PersonalRegistrationEmailPresenter).setPassword(requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).getTextInputText())
        (presenter as PersonalRegistrationEmailPresenter).setCountrySelection(getCountrySelection())
    }

    override fun clearErrors() {
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = null
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error = null
        requireView().findViewById<TextView>(R.id.countryErrorTextView).visibility = View.GONE
    }

    /**
     * Any non-null value other than NEW_ZEALAND checks the Australia button, so Country.AUSTRALIA
     * and every other enum value end up there.
     */
    private fun setCountrySelection(selection: Country?) {
        if (selection != null) {
            requireView().findViewById<AppCompatRadioButton>(
                if (selection == Country.NEW_ZEALAND) R.id.newZealandRadioButton else R.id.australiaRadioButton
            ).isChecked = true
        }
    }

    /**
     * A null component is ignored, so nothing is injected.
     */
    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    /**
     * Lists the ids of the email and password EditTexts themselves, not their surrounding
     * TextInputLayouts.
     */
    public override fun getTextFields(): List<Int>? = Arrays.asList(R.id.emailEditText, R.id.passwordEditText)
}
