/*
 * Either Accepted, holding an idsrvCookie string private to that class, or Declined.
 */
package nz.co.fenrevel.wrapper.auth.login

public sealed class SharedLoginResult {
    public data class Accepted(private val idsrvCookie: String) : SharedLoginResult()

    public object Declined : SharedLoginResult()
}
