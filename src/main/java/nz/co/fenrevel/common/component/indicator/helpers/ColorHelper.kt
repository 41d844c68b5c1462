/*
 * Blends two ARGB colours by interpolating each channel linearly, with ratio as the weight given
 * to the second colour.
 */
package nz.co.fenrevel.common.component.indicator.helpers

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorHelper {
    @ColorInt
    fun blendColors(
        @ColorInt color1: Int,
        @ColorInt color2: Int,
        ratio: Float
    ): Int {
        // A ratio below 0 or above 1 throws IllegalArgumentException.
        require(!(ratio < 0 || ratio > 1)) { "ratio must be between 0 and 1 (inclusive)" }
        val inverseRatio = 1f - ratio
        // Example: ratio 0.25 with reds 200 and 40 gives 200*0.75 + 40*0.25 = 160, and toInt
        // truncates any fraction.
        val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
        val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
        val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
        val a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }
}
