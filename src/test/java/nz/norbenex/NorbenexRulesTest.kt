/*
 * Robolectric tests that build each norbenex view in a bare AppCompatActivity and check only what
 * shows from outside: filter lists, hints, child visibility, margins, compound drawables, focus,
 * keyboard state and Lottie progress. Most tests use the activity made with the test instance. The
 * keyboard test builds its own activity after turning on touch mode. The fold tests first drive
 * the main looper until the fold's composition has loaded.
 */
package nz.norbenex

import android.app.Application
import android.os.Looper
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.KeyPath
import nz.norbenex.color.setAlpha
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The rules the norbenex views rest on: delegates, colour alpha, dividers, clear icon, fold asset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorbenexRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun lengthDelegateAddsAFilterUnlessMinusOne() {
        val field = InputFieldView(activity)
        // The filter count is kept so that -1 can be shown to add no filter. 3 must then append a
        // LengthFilter of max 3, and the later "abcdef" comes back as "abc" because TextView
        // applies its filters to setText too.
        val before = field.textInputEditText.filters.size
        field.inputFieldLength = -1
        assertEquals(before, field.textInputEditText.filters.size)
        field.inputFieldLength = 3
        assertEquals(3, (field.textInputEditText.filters.last() as InputFilter.LengthFilter).max)
        field.text = "abcdef"
        assertEquals("abc", field.text)
    }

    @Test
    fun placeholderDelegateSetsHintAndNullKeepsIt() {
        val field = InputFieldView(activity)
        field.placeholderText = "Your email"
        // Null after a value clears the property but, as the hint assertion shows, leaves the last
        // hint on the edit text.
        field.placeholderText = null
        assertNull(field.placeholderText)
        assertEquals("Your email", field.textInputEditText.hint.toString())
    }

    @Test
    fun textAndImageDelegatesHideEmptyValues() {
        val field = InputFieldView(activity)
        val suggestion = field.findViewById<TextView>(R.id.suggestionTextView)
        // An empty string counts as no value and hides the suggestion view; a non-empty one shows
        // it.
        field.suggestionText = ""
        assertEquals(View.GONE, suggestion.visibility)
        field.suggestionText = "Did you mean me@fenrevel.nz?"
        assertEquals(View.VISIBLE, suggestion.visibility)

        val box = InfoBoxView(activity)
        assertEquals(View.GONE, box.findViewById<View>(R.id.iconImageView).visibility)
        box.iconDrawable = activity.getDrawable(R.drawable.tg_close)
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.iconImageView).visibility)
        // Worked number: alpha 0xFF (255) times 0.5 is 127.5. The expected 0x7F (127), rather than
        // 0x80, shows the fraction is dropped, while the RGB bytes 112233 pass through unchanged.
        assertEquals(0x7F112233, setAlpha(0xFF112233.toInt(), 0.5))
    }

    @Test
    fun listItemDividersAndTexts() {
        // A "partial" top divider must show with the second_keyline dimension as its left margin.
        // The bottom divider and the secondary text, given no attribute, must stay GONE.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.text, "Log out").addAttribute(R.attr.topDivider, "partial").build()
        val item = ListItem(activity, attrs)
        val top = item.findViewById<View>(R.id.topDividerView)
        assertEquals(View.VISIBLE, top.visibility)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.second_keyline),
            (top.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        assertEquals(View.GONE, item.findViewById<View>(R.id.bottomDividerView).visibility)
        assertEquals("Log out", item.text.toString())
        assertEquals(View.GONE, item.findViewById<View>(R.id.secondaryTextView).visibility)
        item.bottomDivider = ListItem.DividerType.fromInt(2)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.bottomDividerView).visibility)
    }

    @Test
    fun clearableEditTextShowsClearIconOnlyWithText() {
        val search = SearchView(activity)
        val editText = search.findViewById<ClearableEditText>(R.id.editText)
        search.text = android.text.SpannableStringBuilder("nurse")
        // Index 2 of compoundDrawables is the right-hand slot, where the clear icon must be only
        // while the field has text.
        assertNotNull(editText.compoundDrawables[2])
        editText.setText("")
        assertNull(editText.compoundDrawables[2])
    }

    @Test
    fun enterInTheSearchFieldHidesTheKeyboardInTouchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // before the window opens, which takes it on
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Robolectric's activity reports only the focus set on its shadow; this makes it follow the window's, as on a device
        screen.window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener { _, focused -> shadowOf(screen).setCurrentFocus(focused) }
        val search = SearchView(screen).also { screen.setContentView(it) }
        val editText = search.findViewById<ClearableEditText>(R.id.editText)
        val keyboard = screen.getSystemService(InputMethodManager::class.java)
        search.searchFocused = true
        keyboard.showSoftInput(editText, 0)
        editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertFalse(editText.hasFocus())
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }

    @Test
    fun searchViewTakesElevationAndLeftMarginFromTheirOwnAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.searchCardMarginLeft, "24px").addAttribute(R.attr.searchViewElevation, "6px").build()
        val card = SearchView(activity, attrs).findViewById<View>(R.id.searchCardView)
        assertEquals(24, (card.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        assertEquals(6f, card.elevation)
    }

    @Test
    fun watchlistFoldLoadsItsAssetAndFolds() {
        // Loading the asset synchronously first makes a missing or unreadable file fail here
        // rather than as a timeout below.
        assertNotNull(LottieCompositionFactory.fromAssetSync(activity, "watchlist-fold-anim.json").value)

        val fold = WatchlistFold(activity)
        val deadline = System.currentTimeMillis() + 5000
        // Idling the main looper delivers the loaded composition, and the short sleep lets the
        // loader run, for at most five seconds.
        while (fold.composition == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // The "**" globstar matches the "White mask" layer and everything under it, so a non-empty
        // result shows the layer exists.
        assertTrue(fold.resolveKeyPath(KeyPath("White mask", "**")).isNotEmpty())
        // Without animation the fold jumps to its end state: progress near 1 and the remove
        // description for true, exactly 0 and the add description for false.
        fold.foldWatchList(watchListState = true, animateFold = false)
        assertEquals(1f, fold.progress, 0.05f) // the last whole frame
        assertEquals("Remove from watchlist", fold.contentDescription)
        fold.foldWatchList(watchListState = false, animateFold = false)
        assertEquals(0f, fold.progress)
        assertEquals("Add to watchlist", fold.contentDescription)
    }

    @Test
    fun watchlistFoldCallsBackOnceForEachAnimatedFold() {
        val fold = WatchlistFold(activity).also { activity.setContentView(it) } // a fold plays only while shown
        val deadline = System.currentTimeMillis() + 5000
        while (fold.composition == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        var ends = 0
        // Both folds target the same false state, so the second starts where the first ended.
        // idleFor advances the looper clock five seconds so each animation finishes, and ends must
        // be exactly 2.
        repeat(2) {
            fold.foldWatchList(watchListState = false, animateFold = true) { ends++ }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
        assertEquals(2, ends)
    }
}
