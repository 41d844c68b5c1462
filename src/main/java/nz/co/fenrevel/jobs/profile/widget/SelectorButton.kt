package nz.co.fenrevel.jobs.profile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import nz.co.fenrevel.jobs.profile.R

/**
 * A selector that has (2) states:
 * [State.Default] has a button that indicates some selectable value.
 * When this is clicked, [onDefaultClickListener] is invoked.
 * [State.Selected] has a button that indicates some selected value. This takes [onSelectedClickListener].
 * There is a reset button that will invoke [onResetClickListener] if pressed.
 */
class SelectorButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class State { Default, Selected }

    private var state: State = State.Default
    private var defaultText: String? = null

    private var onDefaultClickListener: (() -> Unit)? = null
    private var onSelectedClickListener: (() -> Unit)? = null
    private var onResetClickListener: (() -> Unit)? = null

    private var selectedColour: Int? = null
    private var notSelectedColour: Int? = null
    private var resetSrc: Int? = null

    init {
        // Child views are only inflated when attrs is present. Without them, the findViewById
        // calls below return null and the setters throw.
        if (attrs != null) {
            LayoutInflater.from(context).inflate(R.layout.view_selector_button, this, true)

            val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.SelectorButton, 0, 0
            )

            defaultText = array.getString(R.styleable.SelectorButton_android_text)
            // A missing selectedColour, textColor or resetSrc gives null, so the null checks in
            // setSelectedText and resetSelected skip them.
            selectedColour = if (array.hasValue(R.styleable.SelectorButton_selectedColour)) {
                array.getColor(R.styleable.SelectorButton_selectedColour, 0)
            } else {
                null
            }
            notSelectedColour = if (array.hasValue(R.styleable.SelectorButton_android_textColor)) {
                array.getColor(R.styleable.SelectorButton_android_textColor, 0)
            } else {
                null
            }
            resetSrc = array.getResourceId(R.styleable.SelectorButton_resetSrc, 0).takeIf { it != 0 }

            // The TypedArray must not be read after recycle, so every value is copied out first.
            array.recycle()

            // Keep only the left padding; clear top, right and bottom.
            this.setPadding(this.paddingLeft, 0, 0, 0)

            // Puts the view into Default: default text, not-selected colour, and a hidden reset
            // button.
            resetSelected()
        }
    }

    /**
     * Sets click listeners. The default click listener is invoked when the [SelectorButton]
     * is in its [State.Default] state and the button is clicked.
     * The reset click listener is invoked when the [SelectorButton]
     * is displaying the selected value and the reset button is clicked.
     */
    fun setListeners(
        onDefaultClickListener: () -> Unit,
        onSelectedClickListener: () -> Unit,
        onResetClickListener: () -> Unit
    ) {
        this.onDefaultClickListener = onDefaultClickListener
        this.onSelectedClickListener = onSelectedClickListener
        this.onResetClickListener = onResetClickListener

        // Only the listeners for the current state are attached now. The others are kept and
        // attached by setSelectedText or resetSelected when the state changes.
        when (state) {
            State.Default -> {
                this.findViewById<Button>(R.id.viewButton).setOnClickListener { onDefaultClickListener() }
            }

            State.Selected -> {
                this.findViewById<Button>(R.id.viewButton).setOnClickListener { onSelectedClickListener() }
                this.findViewById<ImageButton>(R.id.resetButton).setOnClickListener { onResetClickListener() }
            }
        }
    }

    /**
     * Sets the default click listener. This listener is invoked when the [SelectorButton]
     * is in its [State.Default] state and the button is clicked.
     */
    fun setOnDefaultClickListener(onDefaultClickListener: () -> Unit) {
        this.onDefaultClickListener = onDefaultClickListener
        // This is attached at once, whatever the state, so in Selected it replaces the selected
        // click.
        this.findViewById<Button>(R.id.viewButton).setOnClickListener { onDefaultClickListener() }
    }

    /**
     * Sets the [SelectorButton] in [State.Selected], setting [buttonText] as the
     * text of the button, as well the button text colour to [selectedColour] if present,
     * the [onSelectedClickListener] as the button click, showing the reset button if
     * [resetSrc] is present, setting the reset button click to [onResetClickListener].
     *
     * This can be overridden later by a call to [resetSelected].
     *
     * Calling this method with a null or blank [buttonText] will set the [SelectorButton]
     * back to [State.Default].
     */
    fun setSelectedText(buttonText: String?) {
        // Whitespace-only text counts as no value, the same as null.
        if (buttonText.isNullOrBlank()) {
            resetSelected()
        } else {
            state = State.Selected

            // Before setListeners is called, the button keeps its previous click listener.
            onSelectedClickListener?.also {
                this.findViewById<Button>(R.id.viewButton).setOnClickListener { it() }
            }

            selectedColour?.also {
                this.findViewById<Button>(R.id.viewButton).setTextColor(it)
            }

            this.findViewById<Button>(R.id.viewButton).text = buttonText

            resetSrc?.also {
                this.findViewById<ImageButton>(R.id.resetButton).setImageResource(it)
                this.findViewById<ImageButton>(R.id.resetButton)
                    .setOnClickListener { onResetClickListener?.invoke() }
                this.findViewById<ImageButton>(R.id.resetButton).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resets the [SelectorButton] back to [State.Default], setting the button click to
     * [onDefaultClickListener], setting the default text as the text of the button,
     * as well as setting any colour to whatever was set originally in xml. Hides the
     * reset button.
     *
     * The default text and default reset button src is whatever was specified in the xml
     * layout.
     */
    fun resetSelected() {
        state = State.Default

        onDefaultClickListener?.also {
            this.findViewById<Button>(R.id.viewButton).setOnClickListener { it() }
        }

        notSelectedColour?.also {
            this.findViewById<Button>(R.id.viewButton).setTextColor(it)
        }

        // A missing android:text leaves defaultText null, which shows as empty text.
        this.findViewById<Button>(R.id.viewButton).text = defaultText
        this.findViewById<ImageButton>(R.id.resetButton).visibility = View.GONE
    }
}
