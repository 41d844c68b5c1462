/*
 * Inflates and fills one environment row in the switcher list. It sets name and URL text and a
 * click handler that reports the row's ApiEnvironment. A status dot is shown only for
 * CuteEnvironment entries, and a right icon marks the selected row.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.ApiEnvironmentViewBinding
import nz.co.fenrevel.wrapper.network.environment.switcher.DisplayableEnvironment

internal class ApiEnvironmentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ApiEnvironmentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    fun bind(environment: DisplayableEnvironment, isSelected: Boolean, onItemSelected: (ApiEnvironment) -> Unit) {
        // Binds to the existing itemView rather than inflating again, so recycled rows reuse their
        // views.
        with(ApiEnvironmentViewBinding.bind(itemView)) {
            primaryTextView.text = environment.name
            tertiaryTextView.text = environment.url
            // The click listener is replaced on every bind, so a recycled row reports only its
            // current environment.
            contentLayout.setOnClickListener { onItemSelected(environment.environment) }
            if (environment.environment is CuteEnvironment) {
                statusIndicatorImageView.visibility = View.VISIBLE
                // Stopped environments get the error color and others the success color; the color
                // resolves through the view's own context.
                statusIndicatorImageView.tint(if (environment.isStopped) R.color.tg_input_field_error else R.color.tg_input_field_success)
            } else {
                statusIndicatorImageView.visibility = View.GONE
            }
            // Both branches set visibility explicitly so a recycled row never keeps a stale
            // selection icon.
            if (isSelected) rightIconImageView.visibility = View.VISIBLE else rightIconImageView.visibility = View.GONE
        }
    }

    private fun ImageView.tint(colorRes: Int) {
        setColorFilter(ContextCompat.getColor(context, colorRes))
    }
}
