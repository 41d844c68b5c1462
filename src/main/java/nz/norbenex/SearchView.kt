/*
 * A search bar widget that inflates a card holding a text field, left and right icons, a divider
 * and a suggestions list, laid over a background overlay. Construction reads styled attributes
 * into properties that forward to child views looked up by id, so only the four margins and the
 * listener fields keep values of their own. Focus on the text field fades the overlay in, and
 * losing focus fades it out and hides the suggestions. Pressing Enter drops focus and reports the
 * current text to onSearchListener. Showing or hiding the suggestions animates the card's bounds.
 */
package nz.norbenex

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only onKey calls onTextChanged, when Enter is pressed, passing the whole text; use
     * doOnTextChanged to follow each keystroke.
     */
    interface OnTextChangedListener {
        fun onTextChanged(text: String)
    }

    /**
     * Each margin setter changes only its own side of the card's layout params, so setting 16 here
     * makes topMargin 16 and keeps the other three sides.
     */
    var searchCardMarginTop: Int = 0
        set(value) {
            field = value
            setSearchMargins(top = value)
        }
    var searchCardMarginLeft: Int = 0
        set(value) {
            field = value
            setSearchMargins(left = value)
        }
    var searchCardMarginRight: Int = 0
        set(value) {
            field = value
            setSearchMargins(right = value)
        }
    var searchCardMarginBottom: Int = 0
        set(value) {
            field = value
            setSearchMargins(bottom = value)
        }

    /**
     * The field only records the last value; the right icon view holds the listener that is
     * actually called.
     */
    var rightIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            findViewById<ImageView>(R.id.imageViewRight).setOnClickListener(value)
        }

    var leftIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            findViewById<ImageView>(R.id.imageViewLeft).setOnClickListener(value)
        }

    /**
     * No backing field: reads and writes go straight to the left ImageView, so XML values and
     * later changes are one state.
     */
    var leftIconDrawable: Drawable?
        get() = findViewById<ImageView>(R.id.imageViewLeft).drawable
        set(value) = findViewById<ImageView>(R.id.imageViewLeft).setImageDrawable(value)

    var leftIconContentDescription: String?
        get() = findViewById<ImageView>(R.id.imageViewLeft).contentDescription?.toString()
        set(value) {
            findViewById<ImageView>(R.id.imageViewLeft).contentDescription = value
        }

    var rightIconDrawable: Drawable?
        get() = findViewById<ImageView>(R.id.imageViewRight).drawable
        set(value) = findViewById<ImageView>(R.id.imageViewRight).setImageDrawable(value)

    var rightIconContentDescription: String?
        get() = findViewById<ImageView>(R.id.imageViewRight).contentDescription?.toString()
        set(value) {
            findViewById<ImageView>(R.id.imageViewRight).contentDescription = value
        }

    /**
     * Assigning null turns off item change animations in the suggestions list.
     */
    var itemAnimator: RecyclerView.ItemAnimator?
        get() = findViewById<RecyclerView>(R.id.suggestionsRecyclerView).itemAnimator
        set(value) {
            findViewById<RecyclerView>(R.id.suggestionsRecyclerView).itemAnimator = value
        }

    /**
     * Each call adds another watcher rather than replacing one, so keep the returned TextWatcher
     * to remove it later; only onTextChanged is forwarded.
     */
    fun doOnTextChanged(onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit): TextWatcher {
        val listener = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onTextChanged.invoke(s, start, before, count)
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        findViewById<ClearableEditText>(R.id.editText).addTextChangedListener(listener)
        return listener
    }

    var searchViewHint: CharSequence?
        get() = findViewById<ClearableEditText>(R.id.editText).hint
        set(value) {
            findViewById<ClearableEditText>(R.id.editText).hint = value
        }

    var searchViewElevation: Float
        get() = findViewById<MaterialCardView>(R.id.searchCardView).elevation
        set(value) {
            findViewById<MaterialCardView>(R.id.searchCardView).elevation = value
        }

    var searchCardCornerRadius: Float
        get() = findViewById<MaterialCardView>(R.id.searchCardView).radius
        set(value) {
            findViewById<MaterialCardView>(R.id.searchCardView).radius = value
        }

    var text: Editable?
        get() = findViewById<ClearableEditText>(R.id.editText).text
        set(value) = findViewById<ClearableEditText>(R.id.editText).setText(value)

    var dividerBackground: Drawable
        get() = findViewById<View>(R.id.divider).background
        set(value) {
            findViewById<View>(R.id.divider).background = value
        }

    /**
     * GONE rather than INVISIBLE, so a hidden divider takes no space.
     */
    fun setDividerVisible(value: Boolean) {
        findViewById<View>(R.id.divider).visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Setting true only requests focus. Setting false acts only while the field holds focus: it
     * hides the keyboard, then clears focus, which runs onEditTextFocusChanged and hides the
     * suggestions.
     */
    var searchFocused: Boolean
        get() = findViewById<ClearableEditText>(R.id.editText).hasFocus()
        set(value) {
            if (value) {
                findViewById<ClearableEditText>(R.id.editText).requestFocus()
            } else if (findViewById<ClearableEditText>(R.id.editText).hasFocus()) {
                // closeSoftKeyboard clears focus on the activity's focused view, so the field may
                // already be unfocused before the next line runs.
                getHostActivity(context)?.also { closeSoftKeyboard(it) }
                findViewById<ClearableEditText>(R.id.editText).clearFocus()
            }
        }

    /**
     * A null side keeps its current margin. The cast is to FrameLayout.LayoutParams, so the card
     * must sit directly inside a FrameLayout.
     */
    private fun setSearchMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        findViewById<MaterialCardView>(R.id.searchCardView).apply {
            with(layoutParams as LayoutParams) {
                setMargins(
                        left ?: this.leftMargin,
                        top ?: this.topMargin,
                        right ?: this.rightMargin,
                        bottom ?: this.bottomMargin
                )
                // Assigning the same params object again makes the card request a new layout,
                // which applies the margins.
                layoutParams = this
            }
        }
    }

    fun setSuggestionListVisible(value: Boolean) {
        // The transition must begin before the visibility change so that ChangeBounds records the
        // card's old bounds and animates it to its new size.
        animateSearchCardChangeBounds()
        findViewById<RecyclerView>(R.id.suggestionsRecyclerView).visibility = if (value) View.VISIBLE else View.GONE
    }

    var onSearchFocusChangeListener: OnFocusChangeListener? = null
    var onSearchListener: OnTextChangedListener? = null

    fun setAdapter(suggestionsAdapter: RecyclerView.Adapter<*>?) {
        findViewById<RecyclerView>(R.id.suggestionsRecyclerView).adapter = suggestionsAdapter
    }

    /**
     * Any bounds change made to the card's views in the same frame after this call is animated.
     */
    fun animateSearchCardChangeBounds() = TransitionManager.beginDelayedTransition(findViewById<MaterialCardView>(R.id.searchCardView), ChangeBounds())

    init {
        // Must run first, because every property setter below finds child views by id.
        View.inflate(context, R.layout.searchview, this)

        // The theme attribute searchViewStyle supplies defaults for anything not set in XML. The
        // constructor's defStyleAttr fills the style-resource slot, which is used only when the
        // theme has no searchViewStyle.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.nz_norbenex_SearchView, R.attr.searchViewStyle, defStyleAttr)

        findViewById<ImageView>(R.id.imageViewRight).setImageDrawable(typedArray.getDrawable(R.styleable.nz_norbenex_SearchView_searchViewRightIcon))
        findViewById<ImageView>(R.id.imageViewRight).contentDescription = typedArray.getString(R.styleable.nz_norbenex_SearchView_searchViewRightIconContentDescription)

        findViewById<ImageView>(R.id.imageViewLeft).setImageDrawable(typedArray.getDrawable(R.styleable.nz_norbenex_SearchView_searchViewLeftIcon))
        findViewById<ImageView>(R.id.imageViewLeft).contentDescription = typedArray.getString(R.styleable.nz_norbenex_SearchView_searchViewLeftIconContentDescription)
        findViewById<FrameLayout>(R.id.backgroundLayout).background = typedArray.getDrawable(R.styleable.nz_norbenex_SearchView_searchViewOverlayBackground)

        // Each assignment goes through its setter, so the card's layout params are rewritten four
        // times.
        searchCardMarginLeft = typedArray.getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchCardMarginLeft, 0)
        searchCardMarginTop = typedArray.getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchCardMarginTop, 0)
        searchCardMarginRight = typedArray.getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchCardMarginRight, 0)
        searchCardMarginBottom = typedArray.getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchCardMarginBottom, 0)

        // The current elevation is the fallback. With no attribute set, 2.75 px is truncated to 2
        // and written back as 2.0.
        searchViewElevation = typedArray.getDimensionPixelSize(R.styleable.nz_norbenex_SearchView_searchViewElevation, searchViewElevation.toInt()).toFloat()
        // Unlike elevation, the radius is read unrounded.
        searchCardCornerRadius = typedArray.getDimension(R.styleable.nz_norbenex_SearchView_searchCardCornerRadius, searchCardCornerRadius)

        // A missing attribute gives null here, so the hint from the inflated layout is replaced
        // with no hint.
        searchViewHint = typedArray.getString(R.styleable.nz_norbenex_SearchView_searchViewHint)
        // When the style gives no drawable, the layout's own divider background is kept.
        dividerBackground = typedArray.getDrawable(R.styleable.nz_norbenex_SearchView_searchCardDividerBackground) ?: dividerBackground
        // All reads are done; the TypedArray must not be used after recycle.
        typedArray.recycle()

        // These replace any listeners on the field, so outside code sees focus changes through
        // onSearchFocusChangeListener.
        findViewById<ClearableEditText>(R.id.editText).setOnFocusChangeListener(::onEditTextFocusChanged)
        findViewById<ClearableEditText>(R.id.editText).setOnKeyListener(::onKey)

        findViewById<RecyclerView>(R.id.suggestionsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Returning true for Enter keeps the newline out of the field. Focus is dropped before the
     * text is reported, which hides the keyboard and suggestions. Other keys return false and
     * reach the field.
     */
    private fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> {
                searchFocused = false
                onSearchListener?.onTextChanged(text?.toString() ?: "")
                return true
            }
        }
        return false
    }

    private fun onEditTextFocusChanged(v: View, hasFocus: Boolean) {

        // Only the overlay's alpha animates, between fully opaque and transparent, and its
        // visibility stays the same. The click settings below decide whether it catches taps.
        findViewById<FrameLayout>(R.id.backgroundLayout).animate().alpha(if (hasFocus) 1f else 0f)
        onSearchFocusChangeListener?.onFocusChange(v, hasFocus)

        if (hasFocus) {
            // A tap on the overlay hides the keyboard, and closeSoftKeyboard's clearFocus then
            // blurs the field, which runs the else branch.
            findViewById<FrameLayout>(R.id.backgroundLayout).setOnClickListener {
                getHostActivity(context)?.also { closeSoftKeyboard(it) }
            }
        } else {
            findViewById<FrameLayout>(R.id.backgroundLayout).setOnClickListener(null)
            // Removing the listener leaves the overlay clickable, so it is also made unclickable;
            // otherwise the transparent overlay would swallow taps meant for views beneath it.
            findViewById<FrameLayout>(R.id.backgroundLayout).isClickable = false
            setSuggestionListVisible(false)
        }

    }

    // Unwraps context wrappers until the hosting activity is found.
    private fun getHostActivity(context: Context): Activity? =
            when (context) {
                is Activity -> context
                is ContextWrapper -> getHostActivity(context.baseContext)
                else -> null
            }

    /**
     * Works on whichever view the activity has focused, not necessarily this field; when nothing
     * has focus it does nothing.
     */
    private fun closeSoftKeyboard(activity: Activity) {
        activity.currentFocus?.let {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }
    }
}
