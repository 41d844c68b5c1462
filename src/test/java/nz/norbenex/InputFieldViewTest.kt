package nz.norbenex

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An input field as a screen uses it: label, text, a length limit, and an error after invalid input. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFieldViewTest {

    @Test
    fun showsTextCutsInputAtLengthAndShowsErrorWhenInvalid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.labelText, "Email")
            .addAttribute(R.attr.errorText, "Enter a valid email")
            .addAttribute(R.attr.inputFieldLength, "12")
            .build()
        val field = InputFieldView(activity, attrs)
        val next = EditText(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL; addView(field); addView(next)
        })
        field.validator = { it.contains('@') }
        val error = field.findViewById<TextView>(R.id.errorTextView)

        field.text = "a@b.nz"
        assertEquals("Email", field.findViewById<TextView>(R.id.labelTextView).text.toString())
        assertEquals("a@b.nz", field.textInputEditText.text.toString())

        // Typing: the field keeps the first 12 characters; leaving it shows the error.
        field.textInputEditText.requestFocus()
        field.textInputEditText.text!!.replace(0, 6, "someone.example.com")
        assertEquals("someone.exam", field.text)
        next.requestFocus()
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter a valid email", error.text.toString())
        assertEquals(InputFieldView.InputFieldValidationStatus.NOT_VALID, field.inputFieldValidationStatus)

        // Back in the field the error hides; a valid address clears it on leaving.
        field.textInputEditText.requestFocus()
        assertEquals(View.GONE, error.visibility)
        field.textInputEditText.text!!.replace(0, 12, "me@fenrevel")
        next.requestFocus()
        assertEquals(View.GONE, error.visibility)
        assertEquals(InputFieldView.InputFieldValidationStatus.VALID, field.inputFieldValidationStatus)
    }

    @Test
    fun fieldWithoutInputTypeTakesTypedText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.labelText, "First name").build()
        val field = InputFieldView(activity, attrs)

        // As the contact details screen's name fields: the keyboard opens on it, one line as the others.
        assertTrue(field.textInputEditText.onCheckIsTextEditor())
        assertEquals(1, field.textInputEditText.maxLines)
    }
}
