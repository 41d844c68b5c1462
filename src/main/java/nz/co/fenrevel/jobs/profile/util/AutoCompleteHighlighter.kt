package nz.co.fenrevel.jobs.profile.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan

/**
 * Returns the specified character sequence with the sequence [other] in bold (if present)
 *
 */
internal fun CharSequence.highlight(other: CharSequence?): CharSequence {
  /**
   * Finds the index of [subSequence] within this char sequence, ignoring case.
   *
   * A match must start at the beginning or right after a space.
   * If a sub sequence is null, empty or not found, -1 is returned.
   */
  fun indexOf(subSequence: CharSequence?): Int {
    val index: Int
    val thisLength = this.length
    val otherLength = subSequence?.length ?: 0
    if (subSequence == null ||
        otherLength == 0 ||
        thisLength < otherLength) {
      index = -1
    } else {
      val subSequenceLength = otherLength - 1
      // Last start index at which the sub sequence still fits, e.g. 11 - 3 = 8 for "zea" in "New
      // Zealand".
      val searchRangeLength = thisLength - otherLength
      // Only the first match is used; "zea" matches at 4 in "New Zealand" because index 3 is a
      // space, while a mid-word hit is skipped.
      index = (0..searchRangeLength).firstOrNull { index ->
        if (index <= 0 || this[index - 1] == ' ') {
          (0..subSequenceLength).all { innerIndex -> this[index + innerIndex].equals(subSequence[innerIndex], true) }
        } else {
          false
        }
      } ?: -1
    }
    return index
  }

  val foundIndex = indexOf(other)
  val charSequence = if (foundIndex != -1) {
    val spannable = SpannableString(this)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        foundIndex,
        foundIndex + (other?.length ?: 0),
        0)
    spannable
  } else {
    // Without a match the receiver is returned as is, with no span.
    this
  }
  return charSequence
}
