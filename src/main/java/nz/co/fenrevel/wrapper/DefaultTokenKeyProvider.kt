/*
 * Default token key provider that always supplies null instead of a key.
 */
package nz.co.fenrevel.wrapper

internal object DefaultTokenKeyProvider : () -> String? {
    override fun invoke(): String? {
        return null
    }
}
