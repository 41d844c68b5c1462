/*
 * Lets the member write a cover letter message and returns it to the fragment that opened this
 * one. onCreate obtains a fragment-scoped view model, and onViewCreated starts the scaffold setup.
 * Each CoverLetterMessage state sets the length limit, the text and the count label. View events
 * update the count label as the member types. On save, a non-blank message goes to the target's
 * OnDocumentsResultListener before the screen closes.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_write_cover_letter.*
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.jobs.common.ViewModelFactory
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.redesigned.OnDocumentsResultListener
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView

/**
 * Writes the cover letter message sent with an application, with a count of the characters left.
 * The saved message goes to the target fragment.
 */
class JobsWriteCoverLetterFragment : DaggerFragment<JobsDocumentsComponent>(),
    ScaffoldView<JobsWriteCoverLetterState, JobsWriteCoverLetterEvent, JobsWriteCoverLetterViewState, JobsWriteCoverLetterViewEvent, JobsWriteCoverLetterViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JobsWriteCoverLetterViewModel>

    override lateinit var viewModel: JobsWriteCoverLetterViewModel

    override fun createComponent(): JobsDocumentsComponent = requireContext().getDocumentsComponent()

    override fun inject(component: JobsDocumentsComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(JobsWriteCoverLetterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_write_cover_letter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(this, savedInstanceState, CoverLetterViewCreatedAction(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(this, outState)
    }

    override fun onViewStateChanged(oldViewState: JobsWriteCoverLetterViewState?, newViewState: JobsWriteCoverLetterViewState) {
        // Any state other than Loading hides the spinner.
        progressBar.isVisible = newViewState == Loading
        if (newViewState is CoverLetterMessage) {
            // The filter is replaced on every such state, so the limit always follows
            // maxCharactersAllowed. With a limit of 500, input beyond 500 characters is cut off.
            coverLetterEditText.filters = arrayOf(InputFilter.LengthFilter(newViewState.maxCharactersAllowed))
            // Text is set only when it differs, with null counting as empty, so a state that
            // echoes what was just typed does not reset the field and its cursor. For example, an
            // empty field and a null message match and are left alone.
            if (coverLetterEditText.text?.toString() != newViewState.coverLetterMessage.orEmpty()) {
                coverLetterEditText.setText(newViewState.coverLetterMessage)
            }
            characterCountView.text = newViewState.characterLimitLabel
        }
    }

    override fun onViewEvent(viewEvent: JobsWriteCoverLetterViewEvent) {
        when (viewEvent) {
            is OnMessageEntered -> characterCountView.text = viewEvent.numberOfCharactersLabel
            is OnSaveCoverLetterMessage -> {
                // A null or blank message, such as three spaces, is not sent. The screen pops
                // either way.
                viewEvent.message?.takeIf { it.isNotBlank() }?.let {
                    (targetFragment as? OnDocumentsResultListener)?.onCoverLetterMessageEntered(it)
                }
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        private const val ARG_COVER_LETTER_MESSAGE = "coverLetterMessage"

        fun newInstance(coverLetterMessage: String?): JobsWriteCoverLetterFragment =
            JobsWriteCoverLetterFragment().apply {
                // A null message is stored as is.
                arguments = Bundle().apply { putString(ARG_COVER_LETTER_MESSAGE, coverLetterMessage) }
            }
    }
}
