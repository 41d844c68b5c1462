/*
 * Feeds a RecyclerView dropdown of address suggestions read from a Callback, and reports taps on
 * rows back to that Callback. The adapter keeps its own copy of the suggestions. onNewSuggestions
 * re-reads the Callback, diffs the new list against that copy with AddressSuggestionDiffCallback,
 * and dispatches the changes. Each row's ViewType depends on whether its addressId is null, and
 * ViewHolder uses that type to show either a split address or fixed no-results text.
 */
package nz.co.fenrevel.common.registration.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.inflateFrom
import nz.co.fenrevel.wrapper.model.AddressSuggestion

class AddressSuggestionAdapter(private val callback: Callback) :
    RecyclerView.Adapter<AddressSuggestionAdapter.ViewHolder>() {

    /**
     * Snapshot taken at construction with no placeholder added; it changes only in
     * onNewSuggestions, which keeps getItemCount in step with the updates that were dispatched.
     */
    private val currentSuggestions = ArrayList(callback.addressSuggestions)

    interface Callback {
        val addressSuggestions: List<AddressSuggestion>
        fun onSuggestionSelected(addressId: String, onComplete: () -> Unit)
        fun onNoResultsSelected()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is used as an index into values(), which works only because each ViewType's
        // type equals its ordinal (0 and 1).
        return ViewHolder(parent.inflateFrom(R.layout.address_suggestion_dropdown_layout),
                ViewType.values()[viewType])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val suggestion = currentSuggestions[position]

        // The listener is replaced on every bind and captures this position's suggestion; a
        // selection passes an empty completion lambda.
        holder.itemView?.setOnClickListener {
            when (holder.type) {
                ViewType.ADDRESS_SUGGESTION -> callback.onSuggestionSelected(suggestion.addressId) {}
                ViewType.NO_RESULTS -> callback.onNoResultsSelected()
            }
        }
        holder.setSuggestion(suggestion)
    }

    override fun getItemViewType(position: Int): Int {
        // A null addressId marks a row that is shown as no-results instead of as an address.
        return if (currentSuggestions[position].addressId == null) {
            ViewType.NO_RESULTS.type
        } else {
            ViewType.ADDRESS_SUGGESTION.type
        }
    }

    override fun getItemCount(): Int {
        return currentSuggestions.size
    }

    fun onNewSuggestions() {
        val newList = ArrayList(callback.addressSuggestions)
        // An empty result becomes a single placeholder row built with null arguments, so the list
        // is never empty after this call.
        if (newList.isEmpty()) {
            newList.add(AddressSuggestion(null, null))
        }
        // The diff must be computed before currentSuggestions is cleared, and dispatched after it
        // is refilled, because the adapter's getters read that list while the updates are applied.
        val result =
            DiffUtil.calculateDiff(AddressSuggestionDiffCallback(currentSuggestions, newList))
        currentSuggestions.clear()
        currentSuggestions.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    class ViewHolder(itemView: View, val type: ViewType) :
        RecyclerView.ViewHolder(itemView) {
        private val streetTextView: TextView = itemView.findViewById(R.id.street_textview)
        private val suburbTextView: TextView = itemView.findViewById(R.id.suburb_textview)
        private val noResultsTitle: String =
            itemView.context.getString(R.string.no_results_address_title)
        private val noResultsHint: String =
            itemView.context.getString(R.string.no_results_address_hint)

        fun setSuggestion(suggestion: AddressSuggestion) {
            when (type) {
                ViewType.ADDRESS_SUGGESTION -> {
                    val (firstLine, secondLine) = formatAddress(suggestion)
                    streetTextView.text = firstLine
                    suburbTextView.text = secondLine
                }
                ViewType.NO_RESULTS -> {
                    streetTextView.text = noResultsTitle
                    suburbTextView.text = noResultsHint
                }
            }
        }

        /**
         * Splits at the first comma only. With no comma, or with a comma at index 0 as in
         * ",Newtown", the whole string becomes the first line and the second line stays empty.
         */
        private fun formatAddress(suggestion: AddressSuggestion): FormattedAddress {
            val unformatted = suggestion.fullAddress
            val streetEnd = unformatted.indexOf(',')
            if (streetEnd != -1 && streetEnd != 0) {
                val street = unformatted.substring(0, streetEnd)
                // Skips the comma and any spaces after it: "12 Main St, Newtown" gives "12 Main St"
                // and "Newtown".
                val suburb = unformatted.substring(streetEnd + 1, unformatted.length).trimStart()
                return FormattedAddress(street, suburb)
            }
            return FormattedAddress(unformatted)
        }

        data class FormattedAddress(val firstLine: String, val secondLine: String = "")
    }

    enum class ViewType(val type: Int) {
        ADDRESS_SUGGESTION(0),
        NO_RESULTS(1)
    }

    class AddressSuggestionDiffCallback(
        private val oldList: List<AddressSuggestion>,
        private val newList: List<AddressSuggestion>
    ) : DiffUtil.Callback() {
        /**
         * Rows count as the same item when the suggestions are equal; areContentsTheSame then
         * compares their hash codes.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
        }
    }

}
