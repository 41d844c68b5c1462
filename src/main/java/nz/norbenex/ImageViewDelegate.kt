package nz.norbenex

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.isGone
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The lambda is called on every access, so the ImageView is looked up only when it is needed.
 */
class ImageViewDelegate(
    private val imageView: () -> ImageView
) : ReadWriteProperty<Any, Drawable?> {

    private var value: Drawable? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): Drawable? = value

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Drawable?) {
        this.value = value
        // No drawable hides the view.
        imageView().isGone = value == null
        imageView().setImageDrawable(value)
    }
}
