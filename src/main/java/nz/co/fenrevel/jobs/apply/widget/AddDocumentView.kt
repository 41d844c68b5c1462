/*
 * A compound view that switches between an add-document button and a container showing the chosen
 * document's file name with change and delete buttons. Callers register click and removal
 * listeners, then call updateSelectedDocument or clearSelectedDocument; both write
 * selectedDocument, and the delete button clears it with animation. The selection is saved into a
 * nested SavedState parcel and, on restore, shown again without animation.
 */
package nz.co.fenrevel.jobs.apply.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.view_add_document.view.*
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.animateViewFadeIn
import nz.co.fenrevel.jobs.apply.animateViewFadeOut
import nz.co.fenrevel.wrapper.model.Document

@Suppress("MemberVisibilityCanBePrivate")
class AddDocumentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null means the add button state; only updateSelectedDocument, clearSelectedDocument and
     * state restore change it.
     */
    var selectedDocument: Document? = null
        private set

    private var onDocumentRemoved: (() -> Unit)? = null

    init {
        // The attribute array is read and recycled before inflation; actionText becomes the add
        // button's label.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AddDocumentView, 0, 0)
        val actionText = array.getString(R.styleable.AddDocumentView_actionText)
        array.recycle()

        // Inflation attaches the layout to this view and must come before the synthetic view
        // references below are used.
        LayoutInflater.from(context).inflate(R.layout.view_add_document, this, true)
        addDocumentButton.text = actionText
        deleteDocumentImageButton.setOnClickListener {
            // when user is clicking the delete button, always animate
            clearSelectedDocument(true)
        }
    }

    /**
     * The superclass state is wrapped only when a document is selected; otherwise it is returned
     * as is, possibly null. SavedState needs a non-null parent, so a null superclass state is
     * replaced by an empty Bundle.
     */
    override fun onSaveInstanceState(): Parcelable? {
        var parcelable = super.onSaveInstanceState()

        selectedDocument?.let {
            parcelable = parcelable ?: Bundle()

            val state = SavedState(parcelable!!)
            state.document = it

            parcelable = state
        }

        return parcelable
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any state without a selected document goes straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        selectedDocument = state.document
        // No animation, since the view is only being rebuilt.
        selectedDocument?.let { updateSelectedDocument(it, false) }
    }

    /**
     * Both buttons share one listener, so choosing and changing a document are handled the same
     * way.
     */
    fun setOnDocumentClickListener(listener: (View) -> Unit) {
        addDocumentButton.setOnClickListener(listener)
        changeDocumentButton.setOnClickListener(listener)
    }

    fun setOnDocumentRemoveListener(onDocumentRemoved: () -> Unit) {
        this.onDocumentRemoved = onDocumentRemoved
    }

    /**
     * A null document only clears the field: the layout is left unchanged and onDocumentRemoved is
     * not called.
     */
    fun updateSelectedDocument(document: Document?, isAnimate: Boolean) {
        selectedDocument = document
        document?.let {
            if (isAnimate) {
                addDocumentButton.animateViewFadeOut()
                selectedDocumentLayoutContainer.animateViewFadeIn()
            } else {
                addDocumentButton.visibility = View.GONE
                // Alpha is set to 1 so the container is fully opaque whatever alpha it had before.
                selectedDocumentLayoutContainer.alpha = 1F
                selectedDocumentLayoutContainer.visibility = View.VISIBLE
            }
            changeDocumentButton.text = it.fileName
        }
    }

    fun clearSelectedDocument(isAnimate: Boolean) {
        selectedDocument = null
        // The removal listener fires on every clear, from the delete button or a direct call,
        // before the views switch.
        onDocumentRemoved?.invoke()
        if (isAnimate) {
            selectedDocumentLayoutContainer.animateViewFadeOut()
            addDocumentButton.animateViewFadeIn()
        } else {
            selectedDocumentLayoutContainer.visibility = View.GONE
            addDocumentButton.alpha = 1F
            addDocumentButton.visibility = View.VISIBLE
        }
    }

    /**
     * Built only when a document is selected, and onSaveInstanceState sets document right after
     * construction, so it is set before writeToParcel.
     */
    private class SavedState : BaseSavedState {
        lateinit var document: Document

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            // The read order mirrors writeToParcel: superclass fields first, then the document.
            document = parcel.readParcelable(Document::class.java.classLoader)!!
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(document, flags)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }

    }

}
