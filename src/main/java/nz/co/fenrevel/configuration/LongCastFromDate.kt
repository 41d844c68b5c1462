/*
 * Parses the input with configDateFormat, then casts that result to Long.
 */
package nz.co.fenrevel.configuration

internal object LongCastFromDate : (String) -> Any? {
  override fun invoke(input: String) = configDateFormat.parse(input) as Long
}
