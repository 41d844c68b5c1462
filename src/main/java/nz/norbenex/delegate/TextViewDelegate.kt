/*
 * Property delegate that stores a nullable text and pushes each new value into a TextView supplied
 * by a lambda, hiding the view when the text is null or empty. The lambda is called on every
 * access, so the view can be resolved after the delegate is created.
 */
package nz.norbenex.delegate

import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class TextViewDelegate(
    private val textView: () -> TextView
) : ReadWriteProperty<Any, CharSequence?> {

    private var animateTextChange = false
    private var value: CharSequence? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): CharSequence? {
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: CharSequence?) {
        this.value = value
        // Both null and empty text produce true here.
        val emptyVisibility = (value?.isEmpty() != false)
        textView().isGone = emptyVisibility || animateTextChange
        textView().text = value

        if (animateTextChange) {
            val anim = AnimationUtils.loadAnimation(textView().context, android.R.anim.fade_in)
            textView().animation = anim
            textView().isVisible = true
        }
    }
}
