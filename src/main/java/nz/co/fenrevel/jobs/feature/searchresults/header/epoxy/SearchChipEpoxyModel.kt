/*
 * Epoxy model for one filter chip in the header. The generated subclass sets the four attributes,
 * and Epoxy compares them when diffing, so a changed label rebinds the chip. bind sets the icon,
 * lets applyStyling choose the default or selected look from displayLabel, and routes taps on the
 * whole item to onClick.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.epoxy

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.searchresults.header.util.applyStyling
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_search_chip)
abstract class SearchChipEpoxyModel : EpoxyModelWithHolder<SearchChipEpoxyModel.Holder>() {

    /**
     * An empty string means no filter is chosen; applyStyling then shows defaultLabel instead.
     */
    @EpoxyAttribute
    lateinit var displayLabel: String

    @EpoxyAttribute
    lateinit var defaultLabel: String

    @EpoxyAttribute
    @DrawableRes
    var chipDrawableId: Int = 0

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.itemView.apply {
            // The icon is set before applyStyling because that step tints or clears the tint on
            // this same ImageView.
            findViewById<ImageView>(R.id.chipIcon).setImageResource(chipDrawableId)
            applyStyling(displayLabel, defaultLabel)
            setOnClickListener { onClick.invoke() }
        }
    }

    class Holder : BaseEpoxyHolder()
}
