package nz.co.fenrevel.jobs.profile.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import nz.co.fenrevel.common.widget.processVectorDrawableAttributes

/**
 * Button using [androidx.appcompat.widget.AppCompatButton] to support drawable usage on lower API
 * versions.
 */
class DrawableCompatButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {
    /**
     * Runs after the AppCompatButton constructor, so the attributes are applied to a fully built
     * view. attrs is null when the button is created in code.
     */
    init {
        processVectorDrawableAttributes(attrs)
    }
}
