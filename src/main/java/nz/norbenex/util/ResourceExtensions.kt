/*
 * Converts dp to pixels from the screen density; for example, 2 dp at 480 dpi gives 2 × 3 = 6
 * pixels.
 */
package nz.norbenex.util

import android.content.res.Resources

fun Resources.convertDpToPixel(dp: Float): Float {
    return dp * (displayMetrics.densityDpi / 160f)
}
