/*
 * Returns the stored string unchanged, for settings whose values are strings.
 */
package nz.co.fenrevel.configuration

internal object StringIdentity : (String) -> Any? {
  override fun invoke(input: String) = input
}
