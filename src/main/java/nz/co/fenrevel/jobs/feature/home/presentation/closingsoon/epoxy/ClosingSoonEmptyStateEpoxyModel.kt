/*
 * Binds the closing-soon empty state card, switching its wording and the login button on the
 * showLoginCta flag.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack

@EpoxyModelClass
abstract class ClosingSoonEmptyStateEpoxyModel : EpoxyModelWithHolder<ClosingSoonEmptyStateEpoxyModel.Holder>() {

    @EpoxyAttribute
    var showLoginCta = false

    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_closing_soon_empty_state

    override fun bind(holder: Holder) {
        super.bind(holder)
        val view = holder.itemView

        // Both branches set visibility and text on every bind because the view may be recycled
        // from a bind with the other flag value; for example, a view bound first with true and
        // then with false must have its button hidden again.
        when {
            showLoginCta -> {
                view.findViewById<Button>(R.id.loginCta).apply {
                    visibility = View.VISIBLE
                }
                view.findViewById<TextView>(R.id.emptyStateDescriptionTextView).apply {
                    text = view.context.getText(R.string.closingSoonEmptyTextOnNotLoggedIn)
                }

                // The click listener is attached only in the logged-out branch; in the other
                // branch the button is GONE, so it cannot be tapped.
                view.findViewById<Button>(R.id.loginCta).setOnClickListener {
                    callback.onLogin()
                }
            }
            !showLoginCta -> {
                view.findViewById<Button>(R.id.loginCta).apply {
                    visibility = View.GONE
                }
                view.findViewById<TextView>(R.id.emptyStateDescriptionTextView).apply {
                    text = view.context.getText(R.string.closingSoonEmptyTextOnLoggedIn)
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
