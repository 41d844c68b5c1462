package nz.co.fenrevel.wrapper.network.okhttp.auth

/**
 * An OAuth 1.0 PLAINTEXT Authorization header. Without a token it is signed with the consumer
 * secret alone ("<cs>&").
 */
fun buildOauthHeader(
    consumerKey: String,
    consumerSecret: String,
    tokenKey: String? = null,
    tokenSecret: String? = null
): String =
    if (tokenKey.isNullOrEmpty()) {
        "OAuth oauth_consumer_key=\"$consumerKey\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"$consumerSecret&\""
    } else {
        "OAuth oauth_consumer_key=\"$consumerKey\", oauth_token=\"$tokenKey\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"$consumerSecret&${tokenSecret.orEmpty()}\""
    }
