/*
 * Hands the input string back through a cast to Long, without parsing it.
 */
package nz.co.fenrevel.configuration

internal object LongCastFromString : (String) -> Any? {
  override fun invoke(input: String) = input as Long
}
