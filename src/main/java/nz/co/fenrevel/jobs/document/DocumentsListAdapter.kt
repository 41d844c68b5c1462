package nz.co.fenrevel.jobs.document

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.model.Document

/**
 * [RecyclerView.Adapter] which provides view holders based on the provided [Document]s.
 * */
class DocumentsListAdapter(
    private val onViewDocumentListener: OnViewDocumentListener,
    private val onDocumentSelectedListener: OnDocumentSelectedListener
) : RecyclerView.Adapter<DocumentsListAdapter.DocumentViewHolder>() {

    private val documents = mutableListOf<Document>()

    /**
     * Index of the checked row; starts at the first row.
     */
    private var selectedDocumentPosition: Int = 0

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder.newInstance(
            parent.context,
            parent,
            onViewDocumentListener,
            onDocumentSelectedListener
        )

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val adapterPosition = holder.adapterPosition
        val document = documents[adapterPosition]

        holder.bind(
            document,
            selectedDocumentPosition
        ) { documentPosition ->
            selectedDocumentPosition = documentPosition
            // Rebinds every row so the previously checked radio button clears, since each row's
            // button stands alone with no shared group.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Does not notify the adapter, so the list shows the new data only after a notify call. The
     * position is not checked against the new list size.
     */
    fun updateDocuments(
        documents: List<Document>,
        selectedDocumentPosition: Int
    ) {
        this.selectedDocumentPosition = selectedDocumentPosition

        this.documents.clear()
        this.documents.addAll(documents)
    }

    /**
     * Listener which notifies when the document is successfully selected.
     * */
    fun interface OnDocumentSelectedListener {
        /**
         * Position in the adapter's current list.
         */
        fun onDocumentSelected(selectedDocumentPosition: Int)
    }

    /**
     * Listener which notifies when the document view is requested. It needs to be passed
     * [Document] instance of the actual document showed. This interface allows the client to
     * handle the document view process as it wishes (Create a file, show it's data etc...).
     * */
    fun interface OnViewDocumentListener {
        fun onViewDocument(document: Document)
    }

    /**
     * Base [RecyclerView.ViewHolder] for populating the provided [Document] into the view.
     * Responsible for notifying the client based on the user input events.
     * */
    class DocumentViewHolder(
        itemView: View,
        private val onViewDocumentListener: OnViewDocumentListener,
        private val onDocumentSelectedListener: OnDocumentSelectedListener
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            document: Document,
            selectedDocumentPosition: Int,
            onDocumentSelected: (position: Int) -> Unit
        ) {
            val documentRadioButton =
                itemView.findViewById<RadioButton>(R.id.documentRadioButton)
            documentRadioButton.text = document.fileName
            // Cleared before setting isChecked so restoring state on a recycled view does not fire
            // the old listener and report a false selection.
            documentRadioButton.setOnCheckedChangeListener(null)
            documentRadioButton.isChecked = adapterPosition == selectedDocumentPosition
            // Attached after isChecked is set, so binding never triggers it. It reads
            // adapterPosition at click time, so it reports the row's current position.
            documentRadioButton.setOnCheckedChangeListener { _, _ ->
                onDocumentSelectedListener.onDocumentSelected(adapterPosition)
                onDocumentSelected.invoke(adapterPosition)
            }

            val viewDocumentButton =
                itemView.findViewById<Button>(R.id.viewDocumentButton)
            viewDocumentButton.setOnClickListener {
                // Passes the document captured at this bind.
                onViewDocumentListener.onViewDocument(document)
            }
        }

        companion object {
            fun newInstance(
                context: Context,
                parent: ViewGroup,
                onViewDocumentListener: OnViewDocumentListener,
                onDocumentSelectedListener: OnDocumentSelectedListener
            ): DocumentViewHolder {
                // attachToRoot is false because RecyclerView adds the item view itself; parent
                // only supplies layout params.
                return DocumentViewHolder(
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.recycler_view_item_document,
                            parent,
                            false
                        ),
                    onViewDocumentListener,
                    onDocumentSelectedListener
                )
            }
        }

    }
}
