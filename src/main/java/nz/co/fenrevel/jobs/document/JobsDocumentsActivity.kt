/*
 * Hosts the documents screen. It reads the document type, an optional preselected document and a
 * mode flag from the launching intent, picks a title from the type and mode, and on first creation
 * adds a JobsDocumentsFragment built from those same three values. The companion's start and
 * startForResult write these extras under the private keys that onCreate reads. start sends mode
 * false with no selection, while startForResult sends mode true with a selection and delivers its
 * result to the calling fragment under the given request code. Dependencies come from a
 * subcomponent obtained through the application.
 */
package nz.co.fenrevel.jobs.document

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.wrapper.model.Document

class JobsDocumentsActivity : DaggerActivity<JobsDocumentsComponent>(), BaseFenreVelActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents)
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Fallback title, kept when the type matches none of the three cases below.
        var titleResId = R.string.title_add_a_document

        // Callers must put this extra, as both companion helpers do, because the cast does not
        // accept null.
        val documentType = intent.getSerializableExtra(KEY_DOCUMENT_TYPE) as Document.Type
        val originallySelectedDocument =
            intent.getParcelableExtra<Document?>(KEY_DOCUMENT_ORIGINALLY_SELECTED)
        // True selects the "add" titles and is what startForResult sends; false is what start
        // sends. A missing extra counts as true.
        val mode = intent.getBooleanExtra(KEY_DOCUMENT_MODE, true)

        // For example, CV with mode false gives title_cv_documents, while CV with mode true gives
        // title_add_cv_document.
        when (documentType) {
            Document.Type.CV -> {
                titleResId = if (mode) {
                    R.string.title_add_cv_document
                } else {
                    R.string.title_cv_documents
                }
            }

            Document.Type.COVER_LETTER -> {
                titleResId = if (mode) {
                    R.string.title_add_cover_letter_document
                } else {
                    R.string.title_cover_letter_documents
                }
            }

            Document.Type.OTHER -> {
                titleResId = if (mode) {
                    R.string.title_add_other_document
                } else {
                    R.string.title_other_documents
                }
            }

            else -> {
                //Do nothing
            }
        }

        title = getString(titleResId)

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy in the frame.
        if (savedInstanceState == null) {
            // Fragment Management
            val jobsDocumentsFragment: Fragment = JobsDocumentsFragment.newInstance(
                documentType,
                originallySelectedDocument,
                mode
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentFrameLayout, jobsDocumentsFragment).commit()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow just closes this activity, returning to whatever started it.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createComponent(): JobsDocumentsComponent {
        return getDocumentsComponent()
    }

    /**
     * A null component skips injection.
     */
    override fun inject(component: JobsDocumentsComponent?) {
        component?.inject(this)
    }

    override fun requireLogin() {
    }

    override val activity: FragmentActivity
        get() = this

    companion object {
        private const val KEY_DOCUMENT_TYPE = "document_type"
        private const val KEY_DOCUMENT_ORIGINALLY_SELECTED = "originally_selected_document"
        private const val KEY_DOCUMENT_MODE = "can_attach_documents"

        fun start(fragment: Fragment, documentType: Document.Type) {
            val intent = Intent(
                fragment.context,
                JobsDocumentsActivity::class.java
            )
            intent.putExtra(KEY_DOCUMENT_TYPE, documentType)
            intent.putExtra(KEY_DOCUMENT_MODE, false)
            fragment.startActivity(intent)
        }

        fun startForResult(
            fragment: Fragment,
            documentType: Document.Type,
            selectedDocument: Document?,
            requestCode: Int
        ) {
            val intent = Intent(
                fragment.context,
                JobsDocumentsActivity::class.java
            )
            intent.putExtra(KEY_DOCUMENT_TYPE, documentType)
            // Null is allowed here and arrives in onCreate as no preselected document.
            intent.putExtra(KEY_DOCUMENT_ORIGINALLY_SELECTED, selectedDocument)
            intent.putExtra(KEY_DOCUMENT_MODE, true)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
