package nz.norbenex

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This delegate allows us to add setter that takes care of attaching placeholder
 * to the internal implementation of the [TextInputEditText].
 */
internal class InputFieldPlaceholderDelegate(
    private val editText: () -> TextInputEditText
) : ReadWriteProperty<View, CharSequence?> {

    private var value: CharSequence? = null

    override fun setValue(thisRef: View, property: KProperty<*>, sequence: CharSequence?) {
        this.value = sequence
        // A null sequence is stored but leaves the field's current hint unchanged.
        sequence?.let {
            editText().hint = it
        }
    }

    /**
     * Returns the stored value, not the field's hint.
     */
    override fun getValue(thisRef: View, property: KProperty<*>): CharSequence? {
        return value
    }
}
