/*
 * Returns the very string it receives, with no trimming or conversion applied.
 */
package nz.co.fenrevel.configuration

internal object SharedStringIdentity : (String) -> Any?
{
    override fun invoke(value: String): Any? = value
}
