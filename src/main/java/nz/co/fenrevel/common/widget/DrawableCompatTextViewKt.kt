@file:JvmName("DrawableCompatTextViewKt")

package nz.co.fenrevel.common.widget

import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.JELLY_BEAN_MR1
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import nz.co.fenrevel.common.R

fun TextView.processVectorDrawableAttributes(attrs: AttributeSet?) {
	// Without attrs there is nothing to read, and any existing compound drawables stay as they
	// are.
	if (attrs == null) return
	// Inside apply, getDrawable, getResourceId and recycle act on the TypedArray, while context
	// and layoutDirection still resolve to the TextView.
	context.obtainStyledAttributes(attrs, R.styleable.DrawableCompatTextView).apply {
		val drawableStart: Drawable?
		val drawableEnd: Drawable?
		val drawableBottom: Drawable?
		val drawableTop: Drawable?

		if (SDK_INT >= LOLLIPOP) {
			// Post lollipop, we can just straight-forward get the drawables from the
			// TypedArray and all our drawableCompat* attributes work fine
			drawableStart = getDrawable(R.styleable.DrawableCompatTextView_drawableStartCompat)
			drawableEnd = getDrawable(R.styleable.DrawableCompatTextView_drawableEndCompat)
			drawableBottom = getDrawable(R.styleable.DrawableCompatTextView_drawableBottomCompat)
			drawableTop = getDrawable(R.styleable.DrawableCompatTextView_drawableTopCompat)

		} else {
			// Pre-lollipop, we need to pull out the resourceId per drawable, check that
			// it's set and then use AppCompatResources.getDrawable to re-inflate the
			// drawable, utilising the backported AnimatedVectorDrawable and
			// VectorDrawableCompat
			val startDrawableRes = getResourceId(R.styleable.DrawableCompatTextView_drawableStartCompat, -1)
			val endDrawableRes = getResourceId(R.styleable.DrawableCompatTextView_drawableEndCompat, -1)
			val bottomDrawableRes = getResourceId(R.styleable.DrawableCompatTextView_drawableBottomCompat, -1)
			val topDrawableRes = getResourceId(R.styleable.DrawableCompatTextView_drawableTopCompat, -1)

			// -1 is the default returned for an unset attribute, so that drawable stays null.
			drawableStart = if (startDrawableRes != -1) AppCompatResources.getDrawable(context, startDrawableRes) else null
			drawableEnd = if (endDrawableRes != -1) AppCompatResources.getDrawable(context, endDrawableRes) else null
			drawableBottom = if (bottomDrawableRes != -1) AppCompatResources.getDrawable(context, bottomDrawableRes) else null
			drawableTop = if (topDrawableRes != -1) AppCompatResources.getDrawable(context, topDrawableRes) else null
		}

		// Depending on whether we're in an RTL locale, we'll need to swap the start
		// and end drawables
		var start = drawableStart
		var end = drawableEnd
		// Layout direction only exists from JELLY_BEAN_MR1.
		// setCompoundDrawablesWithIntrinsicBounds takes left and right, so start and end must be
		// swapped by hand for RTL.
		if (SDK_INT >= JELLY_BEAN_MR1 && layoutDirection == View.LAYOUT_DIRECTION_RTL) {
			start = drawableEnd
			end = drawableStart
		}

		// Finally, set the resolved drawables on the TextView
		setCompoundDrawablesWithIntrinsicBounds(start, drawableTop, end, drawableBottom)

		// This comes after all reads, because the TypedArray must not be used once it is recycled.
		recycle()
	}
}
