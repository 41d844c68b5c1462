/*
 * Reads the input as a Boolean, then casts that result to Long.
 */
package nz.co.fenrevel.configuration

internal object LongCastFromBoolean : (String) -> Any? {
  override fun invoke(input: String) = input.toBoolean() as Long
}
