/*
 * Turns text into a Boolean: true only for "true" in any letter case, otherwise false.
 */
package nz.co.fenrevel.configuration

internal object AnyCaseBooleanParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
