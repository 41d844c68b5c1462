@file:JvmName("ColourAttributeUtil")

package nz.co.fenrevel.common.util

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import java.security.InvalidParameterException

/**
 * Resolve a `color` attribute to the colour integer value by simply getting the
 * underlying [TypedValue]'s `data` field. The `attr` needs to be defined in the
 * current theme (or one of its parents), i.e. in
 * themes.xml do <item name="attr">@color/my_value</item>
 */
@ColorInt fun Context.getColorFromAttribute(@AttrRes attr: Int): Int {
	val typedValue = TypedValue()
	// With resolveRefs set, an @color reference is followed to the final colour. The boolean
	// result is ignored, so an attr missing from the theme returns the default data value of 0.
	theme.resolveAttribute(attr, typedValue, true)
	return typedValue.data
}

/**
 * Get a [ColorStateList] by resolving an `attr` from the current [Context]'s theme.
 * Useful for `selector` drawables or anything else that requires colour state.
 *
 * @throws InvalidParameterException if the `attr` does not resolve to a colour state list.
 */
fun Context.resolveColorStateList(@AttrRes attr: Int): ColorStateList {
	// A style id of 0 means the attr is looked up in the theme alone.
	val resolvedAttrValues = obtainStyledAttributes(TypedValue().data, intArrayOf(attr))
	val colorStateList = resolvedAttrValues.getColorStateList(0)
	// This recycles before the null check, so the TypedArray is released even when the exception
	// is thrown.
	resolvedAttrValues.recycle()

	if (colorStateList == null) {
		throw InvalidParameterException("Parameter attr does not reference a valid ColorStateList")
	} else {
		return colorStateList
	}
}
