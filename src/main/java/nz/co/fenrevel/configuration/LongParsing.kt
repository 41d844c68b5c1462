/*
 * Parses decimal text into a Long, throwing NumberFormatException on text that is not a whole
 * number.
 */
package nz.co.fenrevel.configuration

internal object LongParsing : (String) -> Any? {
  override fun invoke(input: String) = input.toLong()
}
