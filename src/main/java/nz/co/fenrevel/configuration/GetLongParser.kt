/*
 * Converts a configuration string to a Long; non-numeric or out-of-range text throws.
 */
package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.jvm.functions.Function1

internal object GetLongParser : Function1<String, Any?> {
  override fun invoke(input: String) = input.toLong() as Date
}
