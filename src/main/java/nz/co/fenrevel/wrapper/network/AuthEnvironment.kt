package nz.co.fenrevel.wrapper.network

/**
 * The sign-in server (OpenID Connect issuer) that goes with an API environment.
 */
enum class AuthEnvironment(val serverDomain: String) {
    Production("https://auth.marketplace.example"),
    Test("https://auth.test.marketplace.example"),
    Local("https://127.0.0.1:18443");

    companion object {
        /**
         * Managed environments name their own; CUTE environments use the test server.
         */
        fun forEnvironment(environment: ApiEnvironment): AuthEnvironment =
            (environment as? Environment)?.authEnvironment ?: Test
    }
}
