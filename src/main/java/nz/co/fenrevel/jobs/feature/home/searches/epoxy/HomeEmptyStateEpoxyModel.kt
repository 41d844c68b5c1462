/*
 * Renders the home screen's empty state. The start-search button is always wired to the callback.
 * The register button and login section are shown, and their buttons wired, only when showLoginCta
 * is true. Both fields are Epoxy attributes set through the generated model. The callback is
 * lateinit and must be assigned before bind runs.
 */
package nz.co.fenrevel.jobs.feature.home.searches.epoxy

import android.widget.Button
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.home.model.HomeEmptyStateCallback
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.recycler_view_item_home_empty_state)
abstract class HomeEmptyStateEpoxyModel : EpoxyModelWithHolder<HomeEmptyStateEpoxyModel.Holder>() {

    @EpoxyAttribute
    @Suppress("LateinitUsage")
    lateinit var callback: HomeEmptyStateCallback

    @EpoxyAttribute
    var showLoginCta: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.findViewById<Button>(R.id.registerCta).isVisible = showLoginCta
        holder.itemView.findViewById<LinearLayout>(R.id.loginCtaSection).isVisible = showLoginCta

        holder.itemView.findViewById<Button>(R.id.startSearchingCta).setOnClickListener {
            callback.onStartSearch()
        }

        // Listeners go only on buttons that can be seen; with showLoginCta false the register
        // button and login section were hidden just above.
        if (showLoginCta) {
            holder.itemView.findViewById<Button>(R.id.loginCtaInHome)
                .setOnClickListener {
                    callback.onLogin()
                }

            holder.itemView.findViewById<Button>(R.id.registerCta).setOnClickListener {
                callback.onRegister()
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
