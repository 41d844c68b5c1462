/*
 * Converts a configuration string to a boolean: only "true", in any letter case, gives true.
 */
package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.jvm.functions.Function1

internal object GetBooleanParser : Function1<String, Any?> {
  override fun invoke(input: String) = input.toBoolean() as Date
}
