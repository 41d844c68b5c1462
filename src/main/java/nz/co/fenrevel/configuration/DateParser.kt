/*
 * Turns a stored string back into a value using configDateFormat, which setters use to format Date
 * values.
 */
package nz.co.fenrevel.configuration

internal object DateParser : (String) -> Any? {
  override fun invoke(input: String) = configDateFormat.parse(input)
}
