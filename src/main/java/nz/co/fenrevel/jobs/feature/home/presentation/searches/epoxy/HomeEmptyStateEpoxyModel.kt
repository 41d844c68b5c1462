/*
 * Renders the home screen's empty state in one of two forms chosen by showLoginCta: a logged-out
 * form with login and register buttons, or a logged-in form with a start-searching button. Epoxy
 * generates the model's builder from the annotated fields. bind reads both fields, so callback
 * must be set before the model is bound or the lateinit access fails.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.recycler_view_item_home_empty_state.view.*
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.model.HomeEmptyStateCallback

@EpoxyModelClass
abstract class HomeEmptyStateEpoxyModel : EpoxyModelWithHolder<HomeEmptyStateEpoxyModel.Holder>() {

    @EpoxyAttribute
    var showLoginCta = false

    @EpoxyAttribute
    lateinit var callback: HomeEmptyStateCallback

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_home_empty_state

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.itemView) {
            // The login section and the start-searching button take turns: for either value of
            // showLoginCta exactly one of them is visible.
            loginCtaSection.isVisible = showLoginCta
            startSearchingCta.isVisible = !showLoginCta

            if (showLoginCta) {
                loginCtaInHome.setOnClickListener { callback.onLogin() }
                registerCta.setOnClickListener { callback.onRegister() }

                // Image, title and description are set in both branches, so a recycled view never
                // keeps the other form's content.
                homeEmptyStateImageView.setImageResource(R.drawable.vd_home_empty_state_not_logged_in)
                homeEmptyStateTitleTextView.text = context.getText(R.string.home_empty_state_title_not_logged_in)
                emptyStateDescriptionTextView.text = context.getText(R.string.home_empty_state_sub_title_not_logged_in)
            } else {
                homeEmptyStateImageView.setImageResource(R.drawable.vd_empty_state_all_searches)
                homeEmptyStateTitleTextView.text = context.getText(R.string.home_empty_state_title)
                emptyStateDescriptionTextView.text = context.getText(R.string.home_empty_state_sub_title)

                startSearchingCta.setOnClickListener {
                    callback.onStartSearch()
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
