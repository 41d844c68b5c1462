package nz.norbenex

import android.text.InputFilter
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This delegate allows us to add setter that takes care of attaching text length filters
 * to the internal implementation of the [TextInputEditText].
 */
internal class InputFieldLengthDelegate(
    private val editText: () -> TextInputEditText
) : ReadWriteProperty<View, Int> {

    private var value = 0

    override fun getValue(thisRef: View, property: KProperty<*>) : Int = value

    override fun setValue(thisRef: View, property: KProperty<*>, value: Int) {
        this.value = value
        // -1 stores the value but attaches no filter. Any other value appends a LengthFilter to
        // the field's current filters, which are resolved when the setter runs.
        if (value != -1) {
            val editText = editText()
            editText.filters += InputFilter.LengthFilter(value)
        }
    }
}
