/*
 * Holds the auth service's settings as one immutable value.
 */
package nz.co.fenrevel.wrapper.auth.config

/**
 * Omitting the 5000 ms timeout requires named arguments for the later endSessionUrl and scopes.
 */
data class AuthServiceConfig(
    val client: String,
    val redirectUri: String,
    val consumerKey: String,
    val consumerSecret: String,
    val tokenMigrationEnabled: Boolean,
    val debuggingEnabled: Boolean,
    val defaultRedirectTimeoutMillis: Long = 5000L,

    val endSessionUrl: String,
    val scopes: List<String>
)
