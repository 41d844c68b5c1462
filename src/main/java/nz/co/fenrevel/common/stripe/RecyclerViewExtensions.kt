/*
 * Attaches a snap helper chosen by the useSnapping resource: the edge-aware CustomLinearSnapHelper
 * when true, otherwise start-gravity snapping.
 */
package nz.co.fenrevel.common.stripe

import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

fun RecyclerView.enableHorizontalSnapping() {
    val useCustom = context.resources.getBoolean(R.bool.useSnapping)
    val helper = if (useCustom) CustomLinearSnapHelper() else GravitySnapHelper(Gravity.START)
    helper.attachToRecyclerView(this)
}
