/*
 * Compound banner that inflates its own layout and takes its message and button text from XML
 * attributes or setters. It slides in from above when constructed. When its button is tapped it
 * slides up out of sight, then runs any dismiss callback. The entry slide uses animationDuration
 * as it stands at construction, so setAnimationDuration affects only the exit slide.
 */
package nz.co.fenrevel.jobs.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import nz.co.fenrevel.jobs.R

@SuppressLint("Recycle")
class OnBoardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onClick: (() -> Unit)? = null
    /**
     * Default of 750 ms, which makes the exit slide 375 ms.
     */
    private var animationDuration: Long = 750


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating into this makes the layout's children children of this ConstraintLayout, so
        // the findViewById calls below find them.
        inflater.inflate(R.layout.compound_view_onboarding, this)

        if (attrs != null) {
            // get view attributes
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.OnBoardingView, 0, 0)

            // set corresponding fields with attributes
            findViewById<TextView>(R.id.onBoardingTextView).text = ta.getString(R.styleable.OnBoardingView_onBoardingText)
            findViewById<Button>(R.id.dismiss).text = ta.getString(R.styleable.OnBoardingView_dismissText)

            ta.recycle()
        }

        // by default we want the view button to dismiss this view
        findViewById<Button>(R.id.dismiss).setOnClickListener {
            // slide the view out
            animate()
                .apply { onClick?.let { this.withEndAction(it) } }
                .translationY(-height.toFloat())
                .setDuration(animationDuration / 2)
                .setInterpolator(AccelerateInterpolator(1f))
        }

        animateOnInit()
    }

    fun setOnBoardingText(text: String) {
        findViewById<TextView>(R.id.onBoardingTextView).text = text
    }

    fun setOnBoardingText(@StringRes textId: Int) {
        findViewById<TextView>(R.id.onBoardingTextView).text = context.getString(textId)
    }

    fun setDismissText(text: String) {
        findViewById<Button>(R.id.dismiss).text = text
    }

    fun setDismissText(@StringRes textId: Int) {
        findViewById<Button>(R.id.dismiss).text = context.getString(textId)
    }

    /**
     * Sets the slide duration; the exit slide takes half of it.
     */
    fun setAnimationDuration(value: Long?) {
        // Null leaves the current duration unchanged.
        if (value != null) {
            animationDuration = value
        }
    }

    fun onDismiss(value: () -> Unit) {
        onClick = value
    }

    private fun animateOnInit() {
        // The view starts 360 pixels above its place and slides down to it.
        TranslateAnimation(0f, 0f, -360f, 0f).apply {
            duration = animationDuration
            this@OnBoardingView.startAnimation(this)
        }
    }
}
