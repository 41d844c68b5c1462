/*
 * Maps text to a Boolean without exceptions: only "true", in any case, is true.
 */
package nz.co.fenrevel.configuration

internal class NonThrowingBooleanParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
