/*
 * Removes newline characters from text entering a field, which keeps the field's input on one
 * line.
 */
package nz.co.fenrevel.common.registration.component

import android.text.InputFilter
import android.text.Spanned

class NewlineInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning null tells Android to accept the input unchanged.
        return if (source.contains("\n")) source.replace("\n".toRegex(), "") else null
    }
}
