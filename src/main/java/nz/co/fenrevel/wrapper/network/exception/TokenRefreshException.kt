package nz.co.fenrevel.wrapper.network.exception

/**
 * Recorded when the access token could not be refreshed.
 */
class TokenRefreshException(cause: Throwable) : Exception("Token refresh failed", cause)
