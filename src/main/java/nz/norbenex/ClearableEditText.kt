package nz.norbenex

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * A clickable custom UI component that extends AppCompatEditText with a clearable button on the
 * right side of the view. Checks for changes on the text and applies the drawable to the text.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * The drawable is loaded on first use, which is the first text change, not construction.
     */
    private val clearDrawable by lazy { context.resources.getDrawable(R.drawable.tg_close, context.theme) }

    /**
     * Sets the drawable on the right side, keeping the other compound drawables.
     * Size is determined by the actual dimensions of the drawable.
     */
    private fun setDrawableRight(drawable: Drawable?) {
        // The array order is left, top, right, bottom. Only the right slot changes; the other
        // three are passed back as they are.
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0],
            compoundDrawables[1],
            drawable,
            compoundDrawables[3]
        )
    }

    init {
        // As long as there is text, apply the clear icon
        this.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A null or empty text hides the icon, so clearing the field also removes it.
                if(sequence != null && sequence.isNotEmpty()) {
                    setDrawableRight(clearDrawable)
                } else {
                    setDrawableRight(null)
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })

        // When the clear icon is clicked, remove the text attached to the edit text
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Only a release within the icon's width from the right edge counts as a clear
                // tap. With no right drawable set, the touch falls through.
                compoundDrawables[2]?.let { drawable ->
                    if (event.x >= width - drawable.bounds.width()) {
                        this.setText("")
                        requestFocus()
                        // Consuming the release stops the EditText from handling this tap itself.
                        return@setOnTouchListener true
                    }
                }
            }

            // Returning false lets the EditText handle every other touch as usual, such as cursor
            // placement.
            return@setOnTouchListener false
        }
    }
}
