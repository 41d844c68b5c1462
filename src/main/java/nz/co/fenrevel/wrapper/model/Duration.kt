package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.regex.Pattern

/***
 * A duration of time, parsed from weeks, days and hours.
 *
 */

class Duration
/**
 * Create this instance using text from an ISO8601 based format.
 *
 */
@JsonCreator constructor(@JsonProperty private val durationText: CharSequence) : Parcelable {

	/**
	 * The total number of hours that this duration represents.
	 *
	 */
	
	private var durationAsHours: Long = 0L

    // Hours are computed once, at construction. Text that does not match the pattern leaves the
    // total at zero rather than throwing.
    init {
        parse(durationText)
    }

    /**
     * Parse a string to find the number of hours that this duration represents.
     *
     * @param text The text to be parsed into a number of hours.
     */
    fun parse(text: CharSequence) {
        val matcher = PATTERN.matcher(text)
        if (matcher.matches()) {
            val weeks = matcher.group(GROUP_WEEKS)
            val days = matcher.group(GROUP_DAYS)
            val hours = matcher.group(GROUP_HOURS)
            if (weeks != null || days != null || hours != null) {
                // For example "P1W2DT3H" gives 168 + 48 + 3 = 219 hours. Any absent unit counts as
                // zero.
                durationAsHours = (
                        parseNumber(weeks, 168, "weeks") // 7 days x 24 hours = 168 hours

                        + parseNumber(days, 24, "days") + parseNumber(hours, 1, "hours"))
                if ("-" == matcher.group(1)) durationAsHours = -durationAsHours
            }
        }
    }

    // The pattern admits only an optional sign and digits, so parsing fails only when a value is
    // too large for a Long.
    private fun parseNumber(parsed: String?, multiplier: Int, errorText: String): Long {
        try {
            return if (parsed == null)
                0
            else
                multiplier * java.lang.Long.parseLong(parsed)
        } catch (e: Exception) {
            throw NumberFormatException("Text cannot be parsed to a Duration: $errorText")
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    // Only the text is written. The reader parses it again, so the hour total is rebuilt on
    // unparcelling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TextUtils.writeToParcel(durationText, parcel, 0)
    }

	companion object {
        /**
         * Group 1 is the leading sign and group 4 the whole time section, which is why hours is
         * group 5.
         */
        private const val GROUP_WEEKS = 2
        private const val GROUP_DAYS = 3
        private const val GROUP_HOURS = 5

        // ISO 8601 duration limited to weeks, days and hours
        private val PATTERN = Pattern
                .compile("([-+]?)P(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?(T(?:([-+]?[0-9]+)H)?)?",
                        Pattern.CASE_INSENSITIVE)

        @JvmField
        val CREATOR: Parcelable.Creator<Duration> = Creator()
    }


	class Creator : Parcelable.Creator<Duration> {
        override fun createFromParcel(`in`: Parcel): Duration {
            val durationText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`)
            return Duration(durationText)
        }

        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }
    }
}
