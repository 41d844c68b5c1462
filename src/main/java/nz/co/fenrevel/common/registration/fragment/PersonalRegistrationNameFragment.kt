/*
 * Collects a person's name, birth date, phone number and gender on one registration step, sends
 * the raw field values to the presenter and shows the presenter's validation results. The fragment
 * is the presenter's view: requestFields pushes every field into the presenter, restoreState fills
 * the form from given values, each show method marks one input, and clearErrors resets them all.
 * Phone input is formatted while typing and reduced to digits before it reaches the presenter. An
 * empty date field is sent as 0, and a 0 or negative date part that comes back is shown as an
 * empty field.
 */
package nz.co.fenrevel.common.registration.fragment

import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.view.ViewStub
import android.widget.ScrollView
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.personal_registration_name_content.*
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.getTextInputText
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter
import nz.co.fenrevel.common.registration.setTextInputText
import nz.co.fenrevel.wrapper.model.Gender

class PersonalRegistrationNameFragment :
    RegistrationBaseFragment<PersonalRegistrationNamePresenter, PersonalRegistrationNamePresenter.PersonalRegistrationNameView, PersonalRegistrationModel>(),
    PersonalRegistrationNamePresenter.PersonalRegistrationNameView {

    override fun getMVPView(): PersonalRegistrationNamePresenter.PersonalRegistrationNameView = this

    /**
     * Checks the buttons in a fixed order (male, female, diverse) and returns the first checked
     * one, or null when none is checked.
     */
    private fun getGenderSelection() = when {
        maleRadioButton.isChecked -> Gender.MALE
        femaleRadioButton.isChecked -> Gender.FEMALE
        diverseRadioButton.isChecked -> Gender.DIVERSE_GENDER
        else -> null
    }

    override fun getLayoutRes() = R.layout.personal_registration_name_content

    /**
     * The synthetic views of the inflated layout are reached here, so the header texts and the
     * phone formatting watcher are set up before the base class finishes its own inflate handling.
     */
    override fun onInflate(stub: ViewStub, inflated: View) {
        setupHeader()
        phoneTextInputLayout.editText?.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        super.onInflate(stub, inflated)
    }

    private fun setupHeader() {
        headingTextView.setText(R.string.name_header_title)
        descriptionTextView.setText(R.string.name_header_subtitle)
    }

    /**
     * Resource ids of the free-text fields handed to the base class; the day, month and year
     * inputs are not listed.
     */
    override fun getTextFields(): List<Int> = listOf(
            R.id.firstNameEditText,
            R.id.lastNameEditText,
            R.id.phoneEditText)

    override fun requestFields() {
        // Every run of non-digits that the formatting watcher or the user added is removed, so
        // "(02) 123-45" reaches the presenter as "0212345".
        presenter.setPhoneNumber(PHONE_NUMBER_PATTERN.matcher(phoneTextInputLayout.getTextInputText()).replaceAll(""))
        presenter.setFirstName(firstNameTextInputLayout.getTextInputText())
        presenter.setLastName(lastNameTextInputLayout.getTextInputText())
        presenter.setMonth(monthTextInputLayout.getIntegerField())
        presenter.setYear(yearTextInputLayout.getIntegerField())
        presenter.setDay(dayTextInputLayout.getIntegerField())
        presenter.setGenderSelection(getGenderSelection())
    }

    override public fun inject(injector: RegistrationComponent?) {
        injector?.inject(this)
    }

    /**
     * A null day, month or year leaves that field as it is, while a value of 0 or less clears it,
     * e.g. day 0 gives "". Names and phone are written as given.
     */
    override fun restoreState(
        firstName: String?,
        lastName: String?,
        month: Int?,
        day: Int?,
        year: Int?,
        phoneNumber: String?,
        genderSelection: Gender?
    ) {
        firstNameTextInputLayout.setTextInputText(firstName)
        lastNameTextInputLayout.setTextInputText(lastName)
        day?.let { dayTextInputLayout.setTextInputText(if (day > 0) day.toString() else "") }
        month?.let { monthTextInputLayout.setTextInputText(if (month > 0) month.toString() else "") }
        year?.let { yearTextInputLayout.setTextInputText(if (year > 0) year.toString() else "") }
        phoneTextInputLayout.setTextInputText(phoneNumber)
        // A null gender checks no button, so any earlier selection stays in place.
        when (genderSelection) {
            Gender.MALE -> maleRadioButton.isChecked = true
            Gender.FEMALE -> femaleRadioButton.isChecked = true
            Gender.DIVERSE_GENDER -> diverseRadioButton.isChecked = true
            else -> Unit
        }
    }

    override fun showFirstNameError() {
        firstNameTextInputLayout.error = getString(R.string.first_name_error_message)
        firstNameTextInputLayout.requestFocus()
    }

    override fun showLastNameError() {
        lastNameTextInputLayout.error = getString(R.string.last_name_error_message)
        lastNameTextInputLayout.requestFocus()
    }

    /**
     * The month's day count is formatted into the message, so the error can name the highest valid
     * day, e.g. 30.
     */
    override fun showBirthDayError(daysInMonth: Int) {
        dayTextInputLayout.error = getString(R.string.birth_day_error, daysInMonth)
        dayTextInputLayout.requestFocus()
    }

    override fun showBirthMonthError() {
        monthTextInputLayout.error = getString(R.string.birth_month_error)
        monthTextInputLayout.requestFocus()
    }

    override fun showBirthYearError() {
        yearTextInputLayout.error = getString(R.string.birth_year_error)
        yearTextInputLayout.requestFocus()
    }

    override fun showBirthDayEmptyError() {
        dayTextInputLayout.error = getString(R.string.birth_day_empty_error)
        dayTextInputLayout.requestFocus()
    }

    /**
     * Unlike the other errors, this shows a separate text view and does not move focus.
     */
    override fun showBirthInputEmptyError() {
        birthdayEmptyErrorTextView.visibility = View.VISIBLE
    }

    override fun showTooYoungError() {
        yearTextInputLayout.error = getString(R.string.too_young_error)
        yearTextInputLayout.requestFocus()
    }

    override fun showPhoneNumberError() {
        phoneTextInputLayout.error = getString(R.string.phone_number_error)
        phoneTextInputLayout.requestFocus()
    }

    override fun showGenderSelectionError() {
        genderSelectionErrorTextView.visibility = View.VISIBLE
        // Posted so the scroll runs after the now visible error text is part of the layout;
        // fullScroll with FOCUS_DOWN then moves to the bottom of the scroll view.
        scrollview.post {
            containerLayout.requestFocus()
            scrollview.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    /**
     * Undoes every state the show methods can set, including both error text views, and drops
     * focus so the next validation pass starts from a clean form.
     */
    override fun clearErrors() {
        firstNameTextInputLayout.error = null
        lastNameTextInputLayout.error = null
        dayTextInputLayout.error = null
        monthTextInputLayout.error = null
        yearTextInputLayout.error = null
        phoneTextInputLayout.error = null
        genderSelectionErrorTextView.visibility = View.GONE
        birthdayEmptyErrorTextView.visibility = View.GONE
        view?.clearFocus()
    }

    // An empty field counts as 0
    private fun TextInputLayout.getIntegerField() : Int {
        // Any non-empty text goes through toInt, so "07" gives 7 and "" gives 0.
        val stringValue = getTextInputText()
        return when {
            stringValue.isEmpty() -> 0
            else -> stringValue.toInt()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        // Matches everything that is not a digit, so only digits of the phone number are kept
        private val PHONE_NUMBER_PATTERN = Pattern.compile("\\D+")

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): PersonalRegistrationNameFragment = PersonalRegistrationNameFragment()
    }
}
