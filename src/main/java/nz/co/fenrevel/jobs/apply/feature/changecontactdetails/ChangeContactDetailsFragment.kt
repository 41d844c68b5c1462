/*
 * Shows an editable form for an applicant's first name, last name, email and contact number. Once
 * every field passes its validator, the form sends the trimmed values to the target fragment. The
 * view model is injected through the activity's job application component and observed with the
 * view lifecycle. It is asked to load the details passed in through newInstance's argument.
 * initialize fills the fields and their validators from a ContactDetailsState. Leaving, by back or
 * by a successful update, pops the parent fragment manager's back stack.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_contact_details.*
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.apply.dagger.getJobApplicationComponent
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.common.ViewModelFactory
import nz.norbenex.InputFieldView

/**
 * Lets the applicant change the name, email and phone number sent with an application. The
 * result goes to the target fragment, which must implement [OnContactDetailsUpdatedListener].
 */
class ChangeContactDetailsFragment : DaggerFragment<JobApplicationComponent>() {

    /**
     * Injected through inject(component), which must run before onCreate builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangeContactDetailsViewModel>

    private lateinit var viewModel: ChangeContactDetailsViewModel

    /**
     * Reuses the component that the hosting activity exposes through getJobApplicationComponent.
     */
    override fun createComponent(): JobApplicationComponent = requireActivity().getJobApplicationComponent()

    override fun inject(component: JobApplicationComponent?) {
        // With a null component nothing is injected, and reading viewModelFactory in onCreate then
        // throws.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangeContactDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_change_contact_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to this view. It is removed when the
        // view is destroyed, so a recreated view does not gain a second observer.
        viewModel.contactDetailsState.observe(viewLifecycleOwner, Observer(OnCreateStateListener(this)))
        // Logged on a first creation only, not again after rotation or restore.
        if (savedInstanceState == null) {
            viewModel.logPageView()
        }
        // Runs on every view creation. The argument is null when newInstance was given null.
        viewModel.loadContactDetails(requireArguments().getParcelable(ARG_CONTACT_DETAILS))
        // Back leaves without reporting anything to the target fragment.
        backCta.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    /**
     * Fills the fields and their validators from the state, and sets up the update button.
     */
    internal fun initialize(state: ContactDetailsState) {
        // With no details in the state, the fields start from ContactDetails()'s defaults.
        val details = state.contactDetails ?: ContactDetails()
        firstNameInputField.setUp(details.firstName, state.nameValidator, R.string.error_required_first_name)
        lastNameInputField.setUp(details.lastName, state.nameValidator, R.string.error_required_last_name)
        emailInputField.setUp(details.email, state.emailValidator, R.string.error_invalid_data_email)
        contactNumberInputField.setUp(details.contactNumber, state.contactNumberValidator, R.string.error_invalid_data_phone_number)
        updateCta.setOnClickListener {
            val fields = listOf(firstNameInputField, lastNameInputField, emailInputField, contactNumberInputField)
            // Validators run on focus loss; running them here too catches untouched fields.
            val invalid = fields.filter { field -> field.validator?.invoke(field.text.toString()) == false }
            // Shows the error text on invalid fields and hides it on the rest, so a fixed field's
            // old error clears. A field whose validator is null yields null, not false, and counts
            // as valid. The findViewById call is null-checked, so a field without the error view
            // is skipped.
            fields.forEach { field -> field.findViewById<View>(nz.norbenex.R.id.errorTextView)?.visibility = if (field in invalid) View.VISIBLE else View.GONE }
            // Values are checked untrimmed but sent trimmed: "  x " passes the check as typed and
            // is sent as "x". If the target fragment does not implement the listener, nothing is
            // sent, but the screen still closes.
            if (invalid.isEmpty()) {
                (targetFragment as? OnContactDetailsUpdatedListener)?.onContactDetailsUpdated(
                    ContactDetails(
                        firstName = firstNameInputField.text.toString().trim(),
                        lastName = lastNameInputField.text.toString().trim(),
                        email = emailInputField.text.toString().trim(),
                        contactNumber = contactNumberInputField.text.toString().trim()
                    )
                )
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Sets the shown text and initialText to the same value, with null becoming an empty string,
     * and resolves the error message once.
     */
    private fun InputFieldView.setUp(value: String?, check: ((String) -> Boolean)?, error: Int) {
        text = value.orEmpty()
        initialText = value.orEmpty()
        validator = check
        errorText = getString(error)
    }

    /**
     * Receives the changed contact details.
     */
    interface OnContactDetailsUpdatedListener {
        fun onContactDetailsUpdated(contactDetails: ContactDetails)
    }

    companion object {
        /**
         * Bundle key shared by newInstance and onViewCreated.
         */
        private const val ARG_CONTACT_DETAILS = "contactDetails"

        /**
         * Stores the details, possibly null, as a Parcelable argument so they survive fragment
         * recreation.
         */
        fun newInstance(contactDetails: ContactDetails?): ChangeContactDetailsFragment =
            ChangeContactDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CONTACT_DETAILS, contactDetails) }
            }
    }
}
