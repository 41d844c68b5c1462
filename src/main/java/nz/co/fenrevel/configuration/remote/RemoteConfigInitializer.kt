/*
 * Sets up Firebase for the chosen environment and returns the Remote Config instance.
 * Collaborators are gathered through copying setters, and initialize() needs all three. It picks
 * either resource-bundled options or options parsed from an asset JSON, registers them as the
 * default app, and then fetches Remote Config.
 */
package nz.co.fenrevel.configuration.remote

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Configures a [FirebaseApp] with settings from a client configuration file.
 *
 * The production environment uses the options bundled in the app resources; every other environment reads a
 * google-services file from the [assets][Context.getAssets] folder.
 */
data class RemoteConfigInitializer(
    private val objectMapper: ObjectMapper? = null,
    private val environment: RemoteConfigEnvironment? = null,
    private val appContext: Context? = null
) {
    /**
     * Each setter returns a new copy and leaves the receiver unchanged, so the result must be
     * kept: calling initializer.setContext(ctx) on its own has no effect.
     */
    fun setObjectMapper(objectMapper: ObjectMapper) = copy(objectMapper = objectMapper)
    fun setContext(appContext: Context) = copy(appContext = appContext)
    fun setConfigEnvironment(environment: RemoteConfigEnvironment) = copy(environment = environment)

    /**
     * For non-production environments a FirebaseOptions is
     * constructed manually and applied to the default application.
     *
     * @return Firebase Remote Config instance
     */
    fun initialize(): FirebaseRemoteConfig {
        // Missing collaborators fail here with IllegalArgumentException before any Firebase call,
        // so a half-configured initializer never registers an app.
        val objectMapper = this.objectMapper ?: throw IllegalArgumentException("ObjectMapper must not be null")
        val environment = this.environment ?: throw IllegalArgumentException("Environment must not be null")
        val appContext = this.appContext ?: throw IllegalArgumentException("App context must not be null")


        when (environment) {
            RemoteConfigEnvironment.PRODUCTION -> FirebaseApp.initializeApp(this.appContext, optionsFromResources(appContext))
            else -> {
                FirebaseApp.initializeApp(this.appContext, optionsFromFile(appContext, objectMapper, environment.assetPath))
            }
        }

        // This runs only after initializeApp, so the default app it relies on already exists.
        return FirebaseRemoteConfig.getInstance()
    }

    private fun optionsFromResources(appContext: Context): FirebaseOptions = checkNotNull(FirebaseOptions.fromResource(appContext))



    private fun optionsFromFile(appContext: Context, objectMapper: ObjectMapper, assetFilePath: String): FirebaseOptions {
        val googleServices = appContext.assets.open(assetFilePath)
            .let { objectMapper.readValue<GoogleServices>(it, GoogleServices::class.java) }

        // The client entry is chosen by matching the running app's package name. A file without a
        // match aborts with an exception that names the file.
        val config = googleServices.client.find { it.clientInfo.androidClientInfo.packageName == appContext.packageName }
            ?: throw IllegalAccessException("${appContext.packageName} is not associated with any clients found in $assetFilePath. Is this up to date?")

        val builder = FirebaseOptions.Builder()

        builder.setProjectId(googleServices.info.projectId)
        builder.setApplicationId(config.clientInfo.sdkAppId)
        // Only the first key of the matched client is used. An empty key list makes first() throw
        // NoSuchElementException.
        builder.setApiKey(config.key.first().currentKey)
        builder.setDatabaseUrl(googleServices.info.firebaseUrl)
        builder.setStorageBucket(googleServices.info.storageBucket)
        builder.setGcmSenderId(googleServices.info.projectNumber)

        return builder.build()
    }
}
