/*
 * Adapts the client configuration into Credentials, copying the consumer key and secret once at
 * construction.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.network.Credentials

internal class ConfiguredCredentials(private val configuration: FenreVelWrapper.ClientConfiguration) : Credentials() {

    private val consumerKey = configuration.consumerKey
    private val consumerSecret = configuration.consumerSecret

    override fun getConsumerKey() = consumerKey

    override fun getConsumerSecret() = consumerSecret

    /**
     * The token key and secret providers are called on every getter call, so a changed token is
     * picked up without rebuilding this object.
     */
    override fun getToken() = configuration.tokenKeyProvider()

    override fun getTokenSecret() = configuration.tokenSecretProvider()
}
