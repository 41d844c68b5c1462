/*
 * Parses a configuration string into a Date for setting, using the shared configDateFormat.
 */
package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.jvm.functions.Function1

internal object SetDateParser : Function1<String, Any?> {
  override fun invoke(input: String) = configDateFormat.parse(input) as Date
}
