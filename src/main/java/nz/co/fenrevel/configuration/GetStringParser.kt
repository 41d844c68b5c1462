/*
 * Implements a one-argument function that takes a configuration string as its input.
 */
package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.jvm.functions.Function1

internal object GetStringParser : Function1<String, Any?> {
  override fun invoke(input: String) = input as Date
}
