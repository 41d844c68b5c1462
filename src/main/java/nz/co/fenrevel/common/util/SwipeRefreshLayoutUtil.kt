@file:JvmName("SwipeRefreshLayoutUtil")

package nz.co.fenrevel.common.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.elevation.ElevationOverlayProvider
import nz.co.fenrevel.common.R

/**
 * Applies the Material Design theme-adaptive colors. The responsibility of this
 * method is to update the [SwipeRefreshLayout]'s colors depending on the current
 * theme.
 *
 * @param indicatorColor
 * a [Color] int that overrides the default theme-adaptive accent color.
 */
fun SwipeRefreshLayout.applyMaterialThemeColors(
	context: Context,
	@ColorInt indicatorColor: Int?
) {
	val elevationOverlayProvider = ElevationOverlayProvider(context)
	val appBarElevation =
		resources.getDimension(R.dimen.swipe_refresh_spinner_elevation)
	// When an elevation overlay applies, as in a dark theme, the surface colour is lightened for
	// this elevation. Otherwise the plain surface colour is returned.
	val compositeColor =
		elevationOverlayProvider.compositeOverlayWithThemeSurfaceColorIfNeeded(appBarElevation)
	setProgressBackgroundColorSchemeColor(compositeColor)

	// A null indicatorColor falls back to the theme's colorPrimary.
	setColorSchemeColors(
		indicatorColor ?: context.getColorFromAttribute(R.attr.colorPrimary)
	)
}
