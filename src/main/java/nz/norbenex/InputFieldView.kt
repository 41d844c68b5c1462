/*
 * Builds a compound text input from an inflated layout that holds two TextInputLayout variants, a
 * label, an error line and a suggestion line, and shows only the variant chosen by inputFieldType.
 * The init block reads XML attributes in a fixed order: the type comes first, because setType
 * binds textInputLayout and textInputEditText, and the later setters write through those.
 * setupView attaches a focus listener that runs the optional validator when focus leaves, picks
 * one of three stylings and records the outcome in inputFieldValidationStatus. Callers observe
 * focus, editor actions and keys through the callback setters.
 */
package nz.norbenex

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import nz.norbenex.delegate.TextViewDelegate

/**
 * The same attrs and defStyleAttr passed to FrameLayout are read again in init for this view's own
 * styleable attributes.
 */
class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Setting the type swaps the visible variant and rebinds both lateinit views, so text and
     * listeners already on the previous edit text stay on that now hidden view.
     */
    var inputFieldType: InputFieldType = InputFieldType.TYPE_DEFAULT
        set(value) {
            field = value
            setType(value)
        }

    /**
     * Compact fields show the label as the floating hint and hide the label view, while the
     * default type shows it in the label view; the setter reads inputFieldType, so set the type
     * first.
     */
    var labelText: CharSequence? = null
        set(value) {
            field = value
            when (inputFieldType) {
                InputFieldType.TYPE_COMPACT -> {
                    findViewById<TextView>(R.id.labelTextView).visibility = View.GONE
                    findViewById<TextInputLayout>(R.id.textInputLayoutCompact).hint = value
                }
                else -> {
                    findViewById<TextView>(R.id.labelTextView).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.labelTextView).text = value
                }
            }
        }

    // Delegates resolve the edit text lazily, since it is only known once the layout is inflated
    var placeholderText by InputFieldPlaceholderDelegate { textInputEditText }
    var suggestionText by TextViewDelegate { findViewById<TextView>(R.id.suggestionTextView) }
    var inputFieldLength by InputFieldLengthDelegate { textInputEditText }

    /**
     * Updated only when focus leaves while a validator is set, otherwise it keeps its last value.
     */
    var inputFieldValidationStatus: InputFieldValidationStatus = InputFieldValidationStatus.UNCHANGED
    /**
     * Receives the current text on focus loss, and true means valid; when null, no validation,
     * error text or status change happens.
     */
    var validator: ((input: String) -> Boolean)? = null

    //callback to follow focus changes
    fun setFocusCallBack(callBack: (View, Boolean) -> Unit) {
        // Invoked first on every focus change, before validation and restyling.
        focusCallBack = callBack
    }
    private var focusCallBack: ((View, Boolean) -> Unit)? = null

    //callback to follow editor action changes
    private var editorActionCallBack: ((TextView, Int, KeyEvent?) -> Boolean)? = null

    /**
     * Reading returns a String copy of the edit text; writing also records initialText, which
     * validation compares against to tell UNCHANGED from VALID.
     */
    var text: CharSequence
        get() = textInputEditText.text.toString()
        set(value) {
            initialText = value
            textInputEditText.setText(value)
        }
    var initialText: CharSequence = ""

    var inputType: Int = 0
        set(inputType) {
            field = inputType
            textInputEditText.setInputType(inputType)
        }

    /**
     * Resource defaults; init replaces them only when the matching attribute supplies a drawable.
     */
    var errorDrawable: Drawable? = getDrawable(R.drawable.tg_input_field_error)
    var successDrawable: Drawable? = getDrawable(R.drawable.tg_input_field_success)
    var startDrawable: Drawable? = null
        set(value) {
            field = value
            textInputLayout.startIconDrawable = value
        }

    /**
     * When false, a passing validation keeps default styling and leaves the start icon as it was.
     */
    var enableSuccessDrawable: Boolean = false
    var errorText: CharSequence? = null

    /**
     * Both are bound in setType, so any setter that writes through them throws
     * UninitializedPropertyAccessException if used before a type is set.
     */
    lateinit var textInputLayout: TextInputLayout
    lateinit var textInputEditText: TextInputEditText

    init {
        // Inflation must come first because setType looks up the child views by id.
        inflate(context, R.layout.input_field_view, this)

        val ta: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.nz_norbenex_InputFieldView, defStyleAttr, 0
        )
        val inputFieldTypes = InputFieldType.values()
        // The attribute integer is used as the enum ordinal, so 0 gives TYPE_DEFAULT and 1 gives
        // TYPE_COMPACT; the setter already runs setType.
        inputFieldType =
            inputFieldTypes[ta.getInt(R.styleable.nz_norbenex_InputFieldView_inputFieldType, 0)]
        labelText = ta.getString(R.styleable.nz_norbenex_InputFieldView_labelText)
        enableSuccessDrawable = ta.getBoolean(R.styleable.nz_norbenex_InputFieldView_enableSuccessDrawable, false)
        // setType, and with it setupView, runs a second time here even though the type setter just
        // ran it.
        setType(inputFieldType)
        // Also seeds initialText, so a field left holding its XML text reports UNCHANGED.
        text = ta.getText(R.styleable.nz_norbenex_InputFieldView_android_text) ?: ""
        inputType = ta.getInt(R.styleable.nz_norbenex_InputFieldView_android_inputType, InputType.TYPE_CLASS_TEXT)
        placeholderText = ta.getString(R.styleable.nz_norbenex_InputFieldView_placeholderText)
        errorText = ta.getString(R.styleable.nz_norbenex_InputFieldView_errorText)
        suggestionText = ta.getString(R.styleable.nz_norbenex_InputFieldView_suggestionText)
        inputFieldLength = ta.getInt(R.styleable.nz_norbenex_InputFieldView_inputFieldLength, -1)
        textInputEditText.setSelectAllOnFocus(
            ta.getBoolean(
                R.styleable.nz_norbenex_InputFieldView_android_selectAllOnFocus,
                false
            )
        )
        textInputEditText.imeOptions = ta.getInt(R.styleable.nz_norbenex_InputFieldView_android_imeOptions, 0)
        startDrawable = ta.getDrawable(R.styleable.nz_norbenex_InputFieldView_startIconDrawable)
        ta.getDrawable(R.styleable.nz_norbenex_InputFieldView_errorDrawable)
            ?.let { errorDrawable = it }
        ta.getDrawable(R.styleable.nz_norbenex_InputFieldView_successDrawable)
            ?.let { successDrawable = it }
        // Goes through the overridden setEnabled, which also sets the default variant's background
        // colour.
        isEnabled = ta.getBoolean(R.styleable.nz_norbenex_InputFieldView_android_enabled, true)

        setupView()

        // No attribute may be read from ta after this.
        ta.recycle()
    }

    /**
    Allow to listen on some action keys to be able to change field focus for example
     **/
    fun setKeyActionCallback(callBack: (View, Int, KeyEvent?) -> Boolean) {
        // Attached directly to the edit text bound now, so it must be set again if inputFieldType
        // changes afterwards.
        textInputEditText.setOnKeyListener(callBack)
    }

    /**
    Allow to listen on some actions for inputs
     **/
    fun setEditorActionCallBack(callBack: (TextView, Int, KeyEvent?) -> Boolean) {
        // Stored here and invoked from the editor action listener that setupView installs on each
        // focus change.
        editorActionCallBack = callBack
    }

    private fun setupView() {
        textInputLayout.startIconDrawable = startDrawable
        // A disabled field gets no focus or editor listener from this call.
        if (!isEnabled) {
            textInputLayout.isEnabled = false
            return
        }
        textInputEditText.setOnFocusChangeListener { v, hasFocus ->
            focusCallBack?.invoke(v, hasFocus)
            // Starts as default styling, so gaining focus, or losing it without a validator,
            // resets the colours.
            var styleApplied = defaultStyling
            if (hasFocus) {
                textInputLayout.startIconDrawable = startDrawable
                findViewById<TextView>(R.id.errorTextView).visibility = GONE
            } else {
                val editable: Editable? = textInputLayout.editText?.text
                validator?.let {
                    // Calling toString on a null Editable yields the string "null", which is what
                    // the validator then receives.
                    val isValid: Boolean = it.invoke(editable.toString())
                    findViewById<TextView>(R.id.errorTextView).visibility =
                        if (isValid) GONE else VISIBLE
                    if (isValid) {
                        if (enableSuccessDrawable) {
                            styleApplied = successStyling
                            textInputLayout.startIconDrawable = successDrawable
                        }
                        // Example: with initialText "abc", leaving focus with "abd" gives VALID,
                        // and changing it back to "abc" gives UNCHANGED.
                        inputFieldValidationStatus = if (initialText.toString() == editable.toString()) {
                            InputFieldValidationStatus.UNCHANGED
                        } else InputFieldValidationStatus.VALID
                    } else {
                        styleApplied = errorStyling
                        findViewById<TextView>(R.id.errorTextView).text = errorText
                        textInputLayout.startIconDrawable = errorDrawable
                        inputFieldValidationStatus = InputFieldValidationStatus.NOT_VALID
                    }
                }
            }
            // Replaced on each focus change; it forwards the action, then clears focus, which
            // fires this focus listener with hasFocus false and so runs validation, and returning
            // false leaves the action unconsumed.
            textInputEditText.setOnEditorActionListener { v, actionId, event ->
                editorActionCallBack?.invoke(v, actionId, event)
                textInputEditText.clearFocus()
                false
            }
            displayStyling(styleApplied)
        }
    }

    /**
     * Compact fields show their state through hint colour and background drawable, while default
     * fields only recolour the box stroke.
     */
    private fun displayStyling(inputFieldStyling: InputFieldStyling) {
        textInputLayout.setStartIconTintList(inputFieldStyling.colorStateListStartIcon)
        when (inputFieldType) {
            InputFieldType.TYPE_COMPACT -> {
                textInputLayout.setDefaultHintTextColor(
                    inputFieldStyling.colorStateListStartIcon
                )
                textInputLayout.background = inputFieldStyling.backgroundCompact
            }
            else -> {
                textInputLayout.setBoxStrokeColorStateList(inputFieldStyling.boxStrokeColorStateList)
            }
        }
    }

    private fun setType(type: InputFieldType) {
        when (type) {
            InputFieldType.TYPE_COMPACT -> {
                findViewById<TextInputLayout>(R.id.textInputLayoutCompact).visibility =
                    View.VISIBLE
                findViewById<TextInputLayout>(R.id.textInputLayoutDefault).visibility =
                    View.GONE
                findViewById<TextView>(R.id.labelTextView).visibility = View.GONE
                findViewById<TextInputLayout>(R.id.textInputLayoutCompact).hint = labelText
                textInputLayout = findViewById(R.id.textInputLayoutCompact)
                textInputEditText = findViewById(R.id.textInputEditTextCompact)
            }
            else -> {
                findViewById<TextInputLayout>(R.id.textInputLayoutCompact).visibility =
                    View.GONE
                findViewById<TextInputLayout>(R.id.textInputLayoutDefault).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.labelTextView).visibility = View.VISIBLE
                textInputLayout = findViewById(R.id.textInputLayoutDefault)
                textInputEditText = findViewById(R.id.textInputEditTextDefault)
            }
        }
        this.setupView()
    }

    override fun setEnabled(enabled: Boolean) {
        // Background colour is managed only for the default variant; compact fields keep their
        // styling background.
        if (isDefaultInputField()) {
            if (enabled) {
                textInputLayout.setBackgroundColor(getColor(R.color.tg_input_field_bg))
            } else {
                findViewById<TextView>(R.id.errorTextView).visibility = GONE
                textInputLayout.setBackgroundColor(getColor(R.color.tg_input_field_bg_disabled))
            }
        }

        textInputLayout.isEnabled = enabled
        super.setEnabled(enabled)
    }

    /**
     * The !! turns a missing colour state list into an exception during construction, because the
     * styling fields below call this eagerly.
     */
    private fun getColorStateList(id: Int): ColorStateList =
        ContextCompat.getColorStateList(context, id)!!

    private fun getDrawable(id: Int) = ContextCompat.getDrawable(context, id)

    private fun getColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)

    private fun isDefaultInputField(): Boolean = inputFieldType == InputFieldType.TYPE_DEFAULT

    /**
     * Order matters, since ordinals map the inputFieldType XML attribute.
     */
    enum class InputFieldType {
        TYPE_DEFAULT,
        TYPE_COMPACT
    }

    enum class InputFieldValidationStatus {
        UNCHANGED,
        VALID,
        NOT_VALID
    }

    /**
     * Groups the resources one validation outcome applies; backgroundCompact is used only by
     * compact fields.
     */
    private data class InputFieldStyling(
        val colorStateListStartIcon: ColorStateList,
        val boxStrokeColorStateList: ColorStateList,
        val backgroundCompact: Drawable?
    )

    /**
     * Initialized after the init block, in declaration order; these stylings are read only inside
     * the focus listener, which fires after construction has finished.
     */
    private val defaultStyling =
        InputFieldStyling(
            colorStateListStartIcon = getColorStateList(
                R.color.tangram_input_field_start_icon_tint,
            ),
            boxStrokeColorStateList = getColorStateList(
                R.color.tangram_input_field_stroke,
            ),
            backgroundCompact = getDrawable(R.drawable.tangram_input_field_background_compact)
        )
    private val errorStyling =
        InputFieldStyling(
            colorStateListStartIcon = getColorStateList(
                R.color.tangram_input_field_start_icon_error_tint,
            ),
            boxStrokeColorStateList = getColorStateList(
                R.color.tangram_input_field_stroke_error,
            ),
            backgroundCompact = getDrawable(R.drawable.tangram_input_field_background_compact_error)
        )
    private val successStyling =
        InputFieldStyling(
            colorStateListStartIcon = getColorStateList(
                R.color.tangram_input_field_start_icon_success_tint,
            ),
            boxStrokeColorStateList = getColorStateList(
                R.color.tangram_input_field_stroke_success,
            ),
            backgroundCompact = getDrawable(R.drawable.tangram_input_field_background_compact_success)
        )
}
