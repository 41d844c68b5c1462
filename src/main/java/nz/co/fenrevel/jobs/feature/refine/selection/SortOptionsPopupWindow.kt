/*
 * A focusable popup that builds one radio button per sort option and preselects the current
 * option. It reports the user's choice and its own dismissal through a listener. Each button sits
 * at the same position in the RadioGroup as its option does in sortOptions. A checked change is
 * mapped back to an option by that position, and the popup then closes itself.
 */
package nz.co.fenrevel.jobs.feature.refine.selection

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.core.view.children
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.common.data.SortOption

class SortOptionsPopupWindow(
    contentView: View,
    width: Int,
    private val callback: OnSortOptionUpdateListener,
    private val sortOptions: ArrayList<SortOption>,
    private val selectedSortOption: SortOption
) : PopupWindow (contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    interface OnSortOptionUpdateListener {
        fun onSortOptionUpdated(sortOption: SortOption)
        fun onSortOptionsPopupDismissed()
    }

    init {
        val buttonGroup = contentView.findViewById(R.id.sortOptionsRadioGroup) as RadioGroup
        // The group is cleared first so that child positions match sortOptions indexes exactly.
        // Any leftover child would shift the index lookup in the change listener.
        buttonGroup.removeAllViews()
        for (sortOption in sortOptions) {
            val button = View.inflate(contentView.context, R.layout.view_item_job_type_radio_button, null) as CompoundButton
            button.text = sortOption.display
            buttonGroup.addView(button)
            // The width is set after addView because the button is inflated without a parent. Only
            // the group assigns it layout params, so layoutParams would not exist before that.
            button.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The preselection happens before the change listener is registered, so it does not
            // trigger a callback.
            if (sortOption == selectedSortOption) {
                button.isChecked = true
            }
        }

        // The listener finds the checked child's position and reports the option at that position.
        // For example, a checked third child reports sortOptions[2].
        buttonGroup.setOnCheckedChangeListener { optionsGroup, checkedId ->
            optionsGroup.children.forEachIndexed { index, it ->
                if (it.id == checkedId) {
                    val option = sortOptions[index]
                    callback.onSortOptionUpdated(option)
                }
            }
            // Dismissing also fires the dismiss listener. Every selection therefore produces
            // onSortOptionUpdated followed by onSortOptionsPopupDismissed.
            dismiss()
        }
        setOnDismissListener {
            callback.onSortOptionsPopupDismissed()
        }

        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Slide transitions are applied only on API 23 and above, where PopupWindow supports enter
        // and exit transitions.
        if (Build.VERSION.SDK_INT >= 23) {
            val slide = Slide()
            slide.slideEdge = Gravity.TOP
            enterTransition = slide
            exitTransition = slide
        }
    }
}
