/*
 * Shows the empty state of the closing-soon section, choosing the message text and whether a login
 * button appears from the showLoginCta attribute. Tapping that button calls the callback's
 * onLogin.
 */
package nz.co.fenrevel.jobs.feature.home.closingsoon.epoxy

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.home.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.closing_soon_empty_state)
abstract class ClosingSoonEmptyStateEpoxyModel : EpoxyModelWithHolder<ClosingSoonEmptyStateEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    @EpoxyAttribute
    var showLoginCta = false

    /**
     * Both branches set the button's visibility and the description text explicitly, because a
     * recycled holder may still show the other variant.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            if (showLoginCta) {
                itemView.findViewById<Button>(R.id.loginCta).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.emptyStateDescriptionTextView)
                    .text = itemView.context.getText(R.string.closingSoonEmptyTextOnNotLoggedIn)
                // callback is lateinit and is read only when the button is tapped, so it must be
                // set on the model by then.
                itemView.findViewById<Button>(R.id.loginCta).setOnClickListener {
                    callback.onLogin.invoke()
                }
            } else if (!showLoginCta) {
                itemView.findViewById<Button>(R.id.loginCta).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.emptyStateDescriptionTextView)
                    .text = itemView.context.getText(R.string.closingSoonEmptyTextOnLoggedIn)
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
