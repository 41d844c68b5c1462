/*
 * Autocomplete text field that routes the back key, caught before the input method sees it,
 * through its normal key dispatch; other keys keep the default pre-IME handling.
 */
package nz.co.fenrevel.jobs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class SearchTextView(context: Context, attrs: AttributeSet?): AppCompatAutoCompleteTextView(context, attrs) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK)
            super.dispatchKeyEvent(event)
        else
            super.onKeyPreIme(keyCode, event)
    }

}
