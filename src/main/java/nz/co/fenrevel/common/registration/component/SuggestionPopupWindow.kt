/*
 * Shows address suggestions in a popup list backed by an AddressSuggestionAdapter built with the
 * caller's callback. Setting the content view attaches a layout manager and the adapter to the
 * suggestions RecyclerView. After that, onSuggestionsAvailable tells the adapter about new
 * suggestions and scrolls back to the first item.
 */
package nz.co.fenrevel.common.registration.component

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.adapter.AddressSuggestionAdapter

class SuggestionPopupWindow(context: Context, callback: AddressSuggestionAdapter.Callback) :
    PopupWindow(context) {

    private val addressSuggestionAdapter = AddressSuggestionAdapter(callback)

    private val recyclerView: RecyclerView?
        get() = contentView.findViewById<View>(R.id.suggestions_recyclerview) as RecyclerView

    override fun setContentView(view: View?) {
        super.setContentView(view)

        view?.apply {
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = addressSuggestionAdapter
        }
    }

    fun onSuggestionsAvailable() {
        recyclerView?.apply {
            (adapter as AddressSuggestionAdapter).onNewSuggestions()
            // Posting defers the scroll until the adapter update queued above has been handled.
            post { smoothScrollToPosition(0) }
        }
    }
}
