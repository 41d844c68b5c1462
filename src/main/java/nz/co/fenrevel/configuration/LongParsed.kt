/*
 * Parses decimal text into a Long: "42" gives 42, while "4.2" throws NumberFormatException.
 */
package nz.co.fenrevel.configuration

internal object LongParsed : (String) -> Any? {
  override fun invoke(input: String) = input.toLong()
}
