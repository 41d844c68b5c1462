/*
 * Small Kotlin extensions that read and write the text of a TextInputLayout's inner EditText and
 * inflate a layout against a parent ViewGroup.
 */
package nz.co.fenrevel.common.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.getTextInputText(): String {
    return this.editText?.text.toString()
}

fun TextInputLayout.setTextInputText(text: String?) {
    // If the layout has no EditText, nothing is set.
    this.editText?.setText(text)
}

fun ViewGroup?.inflateFrom(layoutResourceId: Int): View {
    // attachToRoot is false, so the parent's layout params are applied, but the caller must add
    // the returned view itself.
    return LayoutInflater.from(this?.context)
            .inflate(layoutResourceId, this, false)
}
