/*
 * Card-style info box inflated from a layout, whose texts and icon are exposed as properties that
 * delegate to child views and are first filled from XML attributes. A type setting picks the card,
 * handle and icon tint colours from a fixed table, which differs in night mode. Callers attach
 * click listeners for the two action views separately.
 */
package nz.norbenex

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import nz.norbenex.color.setAlpha
import nz.norbenex.delegate.TextViewDelegate

class InfoBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    var titleText: CharSequence? by TextViewDelegate { findViewById(R.id.titleTextView) }
    var captionText: CharSequence? by TextViewDelegate { findViewById(R.id.captionTextView) }
    var primaryActionText: CharSequence? by TextViewDelegate { findViewById(R.id.primaryActionTextView) }
    var secondaryActionText: CharSequence? by TextViewDelegate { findViewById(R.id.secondaryActionTextView) }
    var iconDrawable: Drawable? by ImageViewDelegate { findViewById(R.id.iconImageView) }
    var countdownText: CharSequence? by TextViewDelegate { findViewById(R.id.countdownTextView) }

    init {
        // Inflation has to come before the property assignments below, because each property's
        // lambda finds its child view by id with findViewById.
        inflate(context, R.layout.infobox_view, this)
        // Reads the custom attributes set in XML, falling back to the theme style named by
        // defStyleAttr; no default style resource is given.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.nz_norbenex_InfoBoxView,
            defStyleAttr,
            0
        )

        // The countdown has no XML attribute, so it always starts empty.
        countdownText = ""
        titleText = typedArray.getString(R.styleable.nz_norbenex_InfoBoxView_titleText)
        captionText = typedArray.getString(R.styleable.nz_norbenex_InfoBoxView_captionText)
        primaryActionText = typedArray.getString(R.styleable.nz_norbenex_InfoBoxView_primaryActionText)
        secondaryActionText = typedArray.getString(R.styleable.nz_norbenex_InfoBoxView_secondaryActionText)
        iconDrawable = typedArray.getDrawable(R.styleable.nz_norbenex_InfoBoxView_iconDrawable)
        // The infoBoxType attribute is used as an ordinal into InfoBoxTypes and defaults to 0,
        // which is TYPE_NORMAL. This runs after iconDrawable is set, so an icon given in XML gets
        // tinted.
        setType(InfoBoxTypes.values()[typedArray.getInt(R.styleable.nz_norbenex_InfoBoxView_infoBoxType, 0)])
        typedArray.recycle()
    }

    /**
     * Setting a listener replaces any earlier one on the primary action view, and the lambda
     * receives the clicked view.
     */
    fun setPrimaryActionListener(onClick: (View) -> Unit) {
        findViewById<TextView>(R.id.primaryActionTextView).setOnClickListener { view ->
            onClick.invoke(view)
        }
    }

    fun setSecondaryActionListener(onClick: (View) -> Unit) {
        findViewById<TextView>(R.id.secondaryActionTextView).setOnClickListener { view ->
            onClick.invoke(view)
        }
    }

    fun setType(type: InfoBoxTypes) {
        // Take in the type and colour the handle accordingly
        val isNightMode = (resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // These are declared without values, so the compiler makes every when branch assign all
        // three.
        val cardColour: Int
        val handleColour: Int
        val alpha:Double

        when (type) {
            InfoBoxTypes.TYPE_NORMAL -> {
                // In night mode every type uses the same inverted card surface, so only the handle
                // and icon colour tell the types apart.
                cardColour = if (isNightMode) R.color.inverted_card_surface else R.color.bluff_oyster_50
                handleColour = if (isNightMode) R.color.white else R.color.bluff_oyster_500
                // Only the normal type in day mode uses 0.24 alpha for its card; every other case
                // uses 1.0.
                alpha = if (isNightMode) 1.0 else 0.24
            }
            InfoBoxTypes.TYPE_ACTION -> {
                cardColour = if (isNightMode) R.color.inverted_card_surface else R.color.tasman_10
                handleColour = if (isNightMode) R.color.tasman_400 else R.color.tasman_700
                alpha = 1.0
            }
            InfoBoxTypes.TYPE_SUCCESS -> {
                cardColour = if (isNightMode) R.color.inverted_card_surface else R.color.feijoa_10
                handleColour = if (isNightMode) R.color.feijoa_400 else R.color.feijoa_600
                alpha = 1.0
            }
            InfoBoxTypes.TYPE_WARNING -> {
                cardColour = if (isNightMode) R.color.inverted_card_surface else R.color.hokey_pokey_10
                handleColour = if (isNightMode) R.color.hokey_pokey_400 else R.color.hokey_pokey_600
                alpha = 1.0
            }
        }

        findViewById<View>(R.id.handleView).setBackgroundColor(ContextCompat.getColor(context, handleColour))
        findViewById<MaterialCardView>(R.id.cardView).setCardBackgroundColor(setAlpha(ContextCompat.getColor(context, cardColour), alpha))
        // The icon shares the handle colour, and tinting is skipped when no icon is set.
        iconDrawable?.setTint(ContextCompat.getColor(context, handleColour))

    }

    /**
     * Reordering these entries changes which type an XML layout gets, because init picks the value
     * by ordinal.
     */
    enum class InfoBoxTypes {
        TYPE_NORMAL,
        TYPE_ACTION,
        TYPE_SUCCESS,
        TYPE_WARNING
    }
}
