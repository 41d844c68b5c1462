/*
 * Draws numberOfItems circles in a row, each in a slot as wide as the selected diameter. Colour
 * and diameter are blended between the unselected and selected values by a ratio. setSelectedItem
 * records the old and new index, and when it animates, a ValueAnimator drives progress from 0 to
 * 1, so the new dot grows while the old one shrinks. onMeasure and onDraw use the same slot width,
 * so the measured width fits every dot.
 */
package nz.co.fenrevel.common.component.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import nz.co.fenrevel.common.R
import nz.co.fenrevel.common.component.indicator.helpers.ColorHelper

/**
 * A row of dots, one per page, with the selected one larger and in its own colour. Changing the
 * selection can fade the colours and sizes over [transitionDuration] ms.
 */
class DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var selectedColor = Color.DKGRAY
    private var unselectedColor = Color.LTGRAY
    private var selectedDiameter: Float
    private var unselectedDiameter: Float
    private var spacing: Float
    private var transitionDuration = 200

    private var selectedItem = 0
    /**
     * -1 matches no index, so before the first change no dot is treated as shrinking.
     */
    private var previousItem = -1
    /**
     * Fraction of the current transition that is done; 1 means the change is complete.
     */
    private var progress = 1f
    private var animator: ValueAnimator? = null

    var numberOfItems: Int = 1
        set(value) {
            field = value.coerceAtLeast(0)
            // Clamps the selection into the new range, and with zero items it stays at 0. For
            // example, 5 items at index 4 set to 3 items gives index 2.
            selectedItem = selectedItem.coerceIn(0, (field - 1).coerceAtLeast(0))
            requestLayout()
            invalidate()
        }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.DotIndicator, defStyleAttr, 0)
        selectedColor = a.getColor(R.styleable.DotIndicator_selectedDotColor, selectedColor)
        unselectedColor = a.getColor(R.styleable.DotIndicator_unselectedDotColor, unselectedColor)
        selectedDiameter = a.getDimension(R.styleable.DotIndicator_selectedDotDiameter, 9 * density)
        unselectedDiameter = a.getDimension(R.styleable.DotIndicator_unselectedDotDiameter, 6 * density)
        spacing = a.getDimension(R.styleable.DotIndicator_spacingBetweenDots, 8 * density)
        transitionDuration = a.getInt(R.styleable.DotIndicator_dotTransitionDuration, transitionDuration)
        numberOfItems = a.getInt(R.styleable.DotIndicator_numberOfDots, 1)
        // This is read after numberOfItems so that the XML index is clamped to the XML count.
        selectedItem = a.getInt(R.styleable.DotIndicator_selectedDotIndex, 0).coerceIn(0, (numberOfItems - 1).coerceAtLeast(0))
        a.recycle()
    }

    fun getSelectedItem(): Int = selectedItem

    fun setSelectedItem(index: Int, animate: Boolean) {
        // Out-of-range or unchanged indexes are ignored, so the same dot never restarts an
        // animation.
        if (index < 0 || index >= numberOfItems || index == selectedItem) return
        // Cancelling first stops an older animator from writing progress after previousItem has
        // moved on.
        animator?.cancel()
        previousItem = selectedItem
        selectedItem = index
        if (animate && transitionDuration > 0) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = transitionDuration.toLong()
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            // Without animation, or with a zero duration, the new selection is drawn at full size
            // at once.
            progress = 1f
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every slot uses the selected diameter, so the width does not change as the selection
        // moves. For example, 3 dots of 9 px with 8 px spacing give 27 + 16 = 43 px plus padding.
        val width = paddingLeft + paddingRight +
            (numberOfItems * selectedDiameter + (numberOfItems - 1).coerceAtLeast(0) * spacing).toInt()
        val height = paddingTop + paddingBottom + selectedDiameter.toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centreY = height / 2f
        var centreX = paddingLeft + selectedDiameter / 2
        for (i in 0 until numberOfItems) {
            val ratio = when (i) {
                selectedItem -> progress
                previousItem -> 1f - progress
                else -> 0f
            }
            paint.color = ColorHelper.blendColors(unselectedColor, selectedColor, ratio)
            // For example, a ratio of 0.5 between 6 and 9 gives a diameter of 7.5.
            val diameter = unselectedDiameter + (selectedDiameter - unselectedDiameter) * ratio
            canvas.drawCircle(centreX, centreY, diameter / 2, paint)
            // Centres advance by one full slot whatever size the dot was drawn at.
            centreX += selectedDiameter + spacing
        }
    }
}
