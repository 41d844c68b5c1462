/*
 * Turns a stored configuration string into a Boolean value.
 */
package nz.co.fenrevel.configuration

internal object BooleanParser : (String) -> Any? {
  /**
   * Only "true", in any letter case, gives true; anything else, including "", gives false.
   */
  override fun invoke(input: String) = input.toBoolean()
}
