/*
 * Wires a SearchTextView so its right-hand drawable acts as a clear button and its edits reach an
 * OnSearchKeywordChangeListener. A text watcher shows that drawable only while there is text, and
 * a touch listener treats a release inside the right compound padding as a tap on it. Done, Enter
 * and autocomplete item clicks report the current text as the keyword, and Back asks the listener
 * to undo. Each call replaces the touch, editor, key and item listeners but adds one more text
 * watcher.
 */
@file:JvmName("SearchTextViewUtils")

package nz.co.fenrevel.jobs.feature.searchresults.header.util

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import nz.co.fenrevel.jobs.ui.widget.SearchTextView

fun SearchTextView.addSearchTextBehaviour(listener: OnSearchKeywordChangeListener,
                                          drawableResLeft: Int, drawableResRight: Int) {
    // The watcher only reacts to later edits, so text already present needs the clear drawable set
    // here; whitespace-only text is skipped here but shows it once edited.
    if (text.isNotBlank()) {
        setCompoundDrawablesWithIntrinsicBounds(
                drawableResLeft, 0, drawableResRight, 0)
    }

    addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }

        // For example, typing "a" into an empty field adds the right drawable, and deleting that
        // last character removes it again.
        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                setCompoundDrawablesWithIntrinsicBounds(
                        drawableResLeft, 0, drawableResRight, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                        drawableResLeft, 0, 0, 0)
            }
        }
    })

    // Horrendous hack to detect click on drawable

    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // With a width of 600 and compoundPaddingRight of 80, any release at x 520 or more
            // counts as a tap on the clear drawable.
            if (event.x >= width - compoundPaddingRight) {
                val focused = hasFocus()
                // An unfocused field is disabled while it is cleared and the empty keyword is
                // reported at once. A focused field only has its text cleared. Both cases end
                // re-enabled.
                isEnabled = focused
                text.clear()
                if (!focused) listener.onSearchKeywordChange("")
                isEnabled = true
            } else {
                // Fires on every release outside the clear area, even while the user is already
                // editing.
                listener.onSearchKeywordChangeStarted()
            }
        }
        // Returning false lets the view still handle the touch itself, for cursor placement and
        // focus.
        false
    }

    setOnEditorActionListener { _, action, _ ->
        when (action) {
            EditorInfo.IME_ACTION_DONE -> {
                listener.onSearchKeywordChange(text.toString())
                true
            }
            else -> false
        }
    }

    // These keys are consumed on both key down and key up, but the listener is called on key up only.
    setOnKeyListener { _, _, event ->
        when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_UP) listener.undoSearchKeywordChange()
                true
            }

            KeyEvent.KEYCODE_ENTER -> {
                if (event.action == KeyEvent.ACTION_UP) listener.onSearchKeywordChange(text.toString())
                true
            }
            else -> false
        }
    }

    // Passes true so the listener knows the keyword came from picking an autocomplete suggestion
    // rather than typing.
    setOnItemClickListener { _, _, _, _ ->
        listener.onSearchKeywordChange(text.toString(), true)
    }
}
