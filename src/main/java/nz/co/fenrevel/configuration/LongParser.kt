/*
 * Parses decimal text into a Long: "-7" gives -7, while "" throws NumberFormatException.
 */
package nz.co.fenrevel.configuration

internal object LongParser : (String) -> Any? {
  override fun invoke(input: String) = input.toLong()
}
