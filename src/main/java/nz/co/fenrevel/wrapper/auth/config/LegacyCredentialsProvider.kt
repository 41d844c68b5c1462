package nz.co.fenrevel.wrapper.auth.config

/**
 * A helper class used to obtain legacy OAuth1.0 credentials
 * (i.e. token key and token secret).
 *
 * The credentials are only considered usable while [areValid] returns true.
 *
 * @param getTokenKey obtain OAuth token key
 * @param getTokenSecret obtain OAuth token secret
 */
data class LegacyCredentialsProvider(
    val getTokenKey: () -> String?,
    val getTokenSecret: () -> String?
) {
    // Set by invalidate() to force this provider to be invalid
    private var forceInvalidate: Boolean = false

    /**
     * Invalidate the provider
     */
    fun invalidate() {
        // Invalidation is one-way. Nothing resets the flag, so this instance stays invalid even if
        // both tokens later return non-null.
        forceInvalidate = true
    }

    /**
     * See if the credentials are valid or not
     */
    fun areValid(): Boolean = !forceInvalidate && getTokenKey() != null && getTokenSecret() != null
}
