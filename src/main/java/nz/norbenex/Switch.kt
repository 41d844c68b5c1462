/*
 * Material switch that reads four tint colors from its styled attributes when constructed. Each
 * time it attaches to a window, it builds thumb and track color state lists for every combination
 * of enabled or disabled and checked or unchecked. Disabled colors are not read from attributes;
 * they are derived from the enabled ones by halving their alpha and compositing the result over
 * the theme's surface color. Because the tints are assigned on attach, any tint set on the view
 * before then is replaced.
 */
package nz.norbenex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlin.math.roundToInt

class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchStyle
) : SwitchMaterial(context, attrs, defStyleAttr) {

    private val colorThumbActive : Int
    private val colorThumbInactive : Int
    private val colorTrackActive : Int
    private val colorTrackInactive : Int

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_Switch, R.attr.switchStyle, 0)

        try {
            // An attribute left unset falls back to 0, which is a fully transparent color.
            colorThumbActive = typedArray.getColor(R.styleable.nz_norbenex_Switch_activeThumbColor, 0)
            colorThumbInactive = typedArray.getColor(R.styleable.nz_norbenex_Switch_inactiveThumbColor, 0)
            colorTrackActive = typedArray.getColor(R.styleable.nz_norbenex_Switch_activeTrackColor, 0)
            colorTrackInactive = typedArray.getColor(R.styleable.nz_norbenex_Switch_inactiveTrackColor, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Entries must follow SWITCH_STATES index by index. ColorStateList uses the first spec that
     * matches the view's state, and each spec here fixes both enabled and checked.
     */
    private fun getThumbTints() = ColorStateList(
        SWITCH_STATES,
        IntArray(SWITCH_STATES.size).also {
            it[0] = colorThumbActive
            it[1] = colorThumbInactive
            it[2] = getDisabledColor(colorThumbActive)
            it[3] = getDisabledColor(colorThumbInactive)
        }
    )

    private fun getTrackTints() = ColorStateList(
        SWITCH_STATES,
        IntArray(SWITCH_STATES.size).also {
            it[0] = colorTrackActive
            it[1] = colorTrackInactive
            it[2] = getDisabledColor(colorTrackActive)
            it[3] = getDisabledColor(colorTrackInactive)
        }
    )

    /**
     * Tints are rebuilt and reassigned on every attach, replacing any tint list set on the view
     * before then.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        thumbTintList = getThumbTints()
        trackTintList = getTrackTints()
    }

    /**
     * Example: opaque 0xFFFF0000 gets alpha 128 (255 × 0.5, rounded), and compositing that over an
     * opaque white surface gives 0xFFFF7F7F.
     */
    private fun getDisabledColor(@ColorInt overlayColor: Int): Int {
        // Half-transparent overlay composited over the theme's surface color
        val opacity = 0.5f
        val colorSurface = context.getColorAttribute(R.attr.colorSurface)
        val overlayColorOpacity = ColorUtils.setAlphaComponent(
            overlayColor,
            (Color.alpha(overlayColor) * opacity).roundToInt()
        )
        return ColorUtils.compositeColors(overlayColorOpacity, colorSurface)
    }

    @ColorInt
    private fun Context.getColorAttribute(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true,
    ): Int {
        // The data field holds the packed ARGB color when the attribute resolves to a color value.
        theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }

    companion object {
        // Checked then unchecked, enabled then disabled: the order the tint arrays fill.
        private val SWITCH_STATES = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
        )
    }
}
