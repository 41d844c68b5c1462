package nz.co.fenrevel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A [TextView] that automatically utilises `drawableCompat(Start|End)`attributes
 * to set [setCompoundDrawablesWithIntrinsicBounds] even on pre-Lollipop devices.
 * Not all [android.graphics.drawable.VectorDrawable] features are supported in
 * this manner, as we have to simulate the semantics of `app:srcCompat`.
 */
class DrawableCompatTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

	init {
		// This runs after the superclass constructor. With no attrs, as for views built in code,
		// it sets nothing.
		processVectorDrawableAttributes(attrs)
	}
}
