/*
 * Default token secret provider that always supplies null instead of a secret.
 */
package nz.co.fenrevel.wrapper

internal object DefaultTokenSecretProvider : () -> String? {
    override fun invoke(): String? {
        return null
    }
}
