/*
 * Backs a spinner of profile privacy choices. The closed spinner shows only the title at the
 * chosen position. Each drop-down row shows a title with its description and is highlighted when
 * its index equals currentProfileVisibility.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import nz.co.fenrevel.common.util.getColorFromAttribute
import nz.co.fenrevel.jobs.profile.R

class ProfilePrivacyArrayAdapter(
    context: Context,
    private val titles: Array<String>,
    private val descriptions: Array<String>,
    var currentProfileVisibility: Int
) : ArrayAdapter<String>(context, 0, titles) {
    private val inflater = LayoutInflater.from(context)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.spinner_item_drop_view_privacy, parent, false)
        view.findViewById<TextView>(R.id.headTextView).text = titles[position]
        // descriptions is read with the same index as titles, which sets the row count, so it
        // needs at least as many entries as titles or this throws.
        view.findViewById<TextView>(R.id.subHeadTextView).text = descriptions[position]
        // currentProfileVisibility is compared to the row index, so it must be a position in
        // titles; for example, a value of 1 highlights the second row, and a value out of range
        // highlights none.
        if (position == currentProfileVisibility) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.selectedBackground))
        } else {
            view.setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
        }

        return view
    }

    /**
     * A new view is inflated on every call and convertView is never reused, which is the lint
     * warning this suppresses.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.spinner_item_privacy, parent, false)
        view.findViewById<TextView>(R.id.titleTextView).text = titles[position]

        return view
    }
}
