/*
 * ListItem is a vertical row that inflates the list_item layout into itself, reads its styled XML
 * attributes once in init, and from them fills three stacked text rows, top and bottom dividers, a
 * left icon, a right icon and a switch. The text properties have no backing field: they read and
 * write their child TextViews directly. The divider properties keep an enum and, on every
 * assignment, apply its visibility and margin to the matching divider view. Saved state holds only
 * the two divider types, which are re-applied through the same setters on restore, and click
 * listeners go to the inner content layout.
 */
package nz.norbenex

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import nz.norbenex.util.TintUtil
import nz.norbenex.util.convertDpToPixel

/**
 * JvmOverloads generates the one-, two- and three-argument Java constructors, so the view can be
 * built both in code and from XML.
 */
class ListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning runs the setter. Init sets it from attributes, and restore sets it again, so the
     * divider view always matches the stored type.
     */
    var topDivider = DividerType.NONE
        set(dividerType) {
            field = dividerType
            val topDividerView = findViewById<View>(R.id.topDividerView)
            setDividerType(topDividerView, dividerType)
        }
    var bottomDivider = DividerType.NONE
        set(dividerType) {
            field = dividerType
            val bottomDividerView = findViewById<View>(R.id.bottomDividerView)
            setDividerType(bottomDividerView, dividerType)
        }

    var errorText: String? = null

    /**
     * Null or empty text sets the secondary row to GONE, so it takes no space in the stack. Any
     * other value makes the row visible.
     */
    var aboveText : CharSequence?
        get() {
            val tv = findViewById<TextView>(R.id.secondaryTextView)
            return tv.text
        }
        set(value) {
            val tv = findViewById<TextView>(R.id.secondaryTextView)
            tv.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            tv.text = value
        }

    /**
     * Same rules as aboveText, applied to primaryTextView.
     */
    var text : CharSequence?
        get() {
            val tv = findViewById<TextView>(R.id.primaryTextView)
            return tv.text
        }
        set(value) {
            val tv = findViewById<TextView>(R.id.primaryTextView)
            tv.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            tv.text = value
        }

    /**
     * Same rules as aboveText, applied to tertiaryTextView.
     */
    var belowText : CharSequence?
        get() {
            val tv = findViewById<TextView>(R.id.tertiaryTextView)
            return tv.text
        }
        set(value) {
            val tv = findViewById<TextView>(R.id.tertiaryTextView)
            tv.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            tv.text = value
        }

    init
    {
        // The layout is inflated with this view as the root, so its children attach directly.
        // Every findViewById below depends on that having happened first.
        orientation = LinearLayout.VERTICAL
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.list_item, this)
        val themeId = context.theme
        // Both default style arguments are zero, so values come only from the XML attributes given
        // here.
        val typedArray = themeId.obtainStyledAttributes(attrs, R.styleable.nz_norbenex_ListItem, /* defStyleAttr = */0, /* defStyleRes = */ 0)

        // getString returns null for an absent attribute, so the setters hide that row.
        aboveText = typedArray.getString(R.styleable.nz_norbenex_ListItem_aboveText)
        text = typedArray.getString(R.styleable.nz_norbenex_ListItem_text)
        belowText = typedArray.getString(R.styleable.nz_norbenex_ListItem_belowText)

        errorText = typedArray.getString(R.styleable.nz_norbenex_ListItem_listItemErrorText)

        // The attribute stores an ordinal, for example PARTIAL is 1. When the attribute is absent,
        // NONE.toInt() supplies 0.
        topDivider = DividerType.fromInt(typedArray.getInt(R.styleable.nz_norbenex_ListItem_topDivider,
                DividerType.NONE.toInt()))
        bottomDivider = DividerType.fromInt(typedArray.getInt(R.styleable.nz_norbenex_ListItem_bottomDivider,
                DividerType.NONE.toInt()))

        val iconImageView = findViewById<ImageView>(R.id.iconImageView)
        // If the attributes are missing, the icon is visible, uses resource id 0, and is tinted.
        setImageAttributes(iconImageView,
                typedArray.getInt(R.styleable.nz_norbenex_ListItem_iconVisibility, View.VISIBLE),
                typedArray.getResourceId(R.styleable.nz_norbenex_ListItem_iconSrc, 0),
                typedArray.getBoolean(R.styleable.nz_norbenex_ListItem_iconShouldTint, true))

        val rightIcon = findViewById<ImageView>(R.id.rightIconImageView)
        val rightIconDrawable = typedArray.getDrawable(R.styleable.nz_norbenex_ListItem_rightIconDrawable)
        // The right icon is changed only when a drawable is given. Otherwise it keeps the
        // visibility from the layout.
        if (rightIconDrawable != null) {
            rightIcon.visibility = View.VISIBLE
            rightIcon.setImageDrawable(rightIconDrawable)
        }

        // When no size is set, the default is 25 dp passed through convertDpToPixel and truncated
        // by toInt. The same size is used for both width and height.
        val rightDrawableSize = typedArray.getDimensionPixelSize(R.styleable.nz_norbenex_ListItem_rightDrawableSize,
                rightIcon.resources.convertDpToPixel(25f).toInt())
        val params = rightIcon.layoutParams
        params.height = rightDrawableSize
        params.width = rightDrawableSize

        // The switch is hidden unless displaySwitch is true.
        val displaySwitch = typedArray.getBoolean(R.styleable.nz_norbenex_ListItem_displaySwitch, false)
        val switchView = findViewById<View>(R.id.switchView)
        switchView.visibility =  if (!displaySwitch) View.GONE else View.VISIBLE

        // The typed array is recycled only after every read above has finished.
        typedArray.recycle()
    }

    /**
     * The image and tint are loaded only when the requested visibility is VISIBLE. INVISIBLE or
     * GONE skips both.
     */
    private fun setImageAttributes(imageView: ImageView, visibility: Int, drawableRes: Int, shouldTint: Boolean) {
        imageView.visibility = visibility
        if (imageView.visibility == View.VISIBLE) {
            val iconImageView = findViewById<ImageView>(R.id.iconImageView)
            setImageResource(iconImageView, drawableRes, shouldTint)
        }
    }

    /**
     * Tinting runs after the new resource is set, so the tint applies to the new drawable.
     */
    private fun setImageResource(imageView: ImageView, drawableRes: Int, shouldTint: Boolean) {
        imageView.setImageResource(drawableRes)
        if (shouldTint) {
            TintUtil.tintIcon(imageView)
        }
    }

    /**
     * NONE hides the divider. PARTIAL indents its left margin by second_keyline, and FULL sets the
     * margin to zero. The cast assumes the divider's parent uses margin layout params.
     */
    private fun setDividerType(dividerView: View, dividerType: DividerType) {
        when (dividerType) {
            DividerType.NONE -> dividerView.visibility = View.GONE
            DividerType.PARTIAL -> {
                dividerView.visibility = View.VISIBLE
                val marginLayoutParams = dividerView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.second_keyline)
                // Assigning the params back requests a new layout, so the changed margin takes
                // effect.
                dividerView.layoutParams = dividerView.layoutParams
            }
            DividerType.FULL -> {
                dividerView.visibility = View.VISIBLE
                val marginLayoutParams = dividerView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.leftMargin = 0
                dividerView.layoutParams = dividerView.layoutParams
            }
        }
    }

    /**
     * The listener is attached to contentLayout rather than to this LinearLayout, so taps on the
     * content area trigger it.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        val contentLayout = findViewById<ConstraintLayout>(R.id.contentLayout)
        contentLayout.setOnClickListener(listener)
    }

    // ============================================================================================
    // V I E W   S T A T E   H A N D L I N G
    // ============================================================================================

    override fun onSaveInstanceState(): Parcelable {
        // The empty Bundle is a fallback that gives SavedState a non-null parent state when super
        // returns null.
        val superState = super.onSaveInstanceState() ?: Bundle()
        val ss = SavedState(superState)
        ss.topDivider = topDivider
        ss.bottomDivider = bottomDivider

        return ss
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // A state of any other type is passed straight to super.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Assigning through the setters reapplies visibility and margins, not just the stored
        // values.
        topDivider = state.topDivider
        bottomDivider = state.bottomDivider
    }

    private class SavedState : View.BaseSavedState {

        internal var topDivider = DividerType.NONE
        internal var bottomDivider = DividerType.NONE

        /**
         * The read order must match writeToParcel: top divider first, then bottom.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            this.topDivider = DividerType.fromInt(parcel.readInt())
            this.bottomDivider = DividerType.fromInt(parcel.readInt())
        }

        constructor(superState: Parcelable) : super(superState) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(topDivider.toInt())
            parcel.writeInt(bottomDivider.toInt())
        }

        companion object {
            /**
             * JvmField exposes CREATOR as the static field that Parcelable unmarshalling looks up.
             */
            @JvmField val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }
                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * toInt and fromInt use the ordinal, so reordering the constants changes what stored XML
     * values and parcels mean. An int outside 0 to 2 makes fromInt throw
     * ArrayIndexOutOfBoundsException.
     */
    enum class DividerType {
        NONE, PARTIAL, FULL;

        fun toInt(): Int {
            return this.ordinal
        }

        companion object {
            fun fromInt(value: Int): DividerType {
                return DividerType.values()[value]
            }
        }
    }

}
