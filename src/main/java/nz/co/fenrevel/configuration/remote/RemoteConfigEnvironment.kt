package nz.co.fenrevel.configuration.remote

/**
 * The Firebase project remote config is read from. Production uses the options bundled in the app
 * resources; any other environment reads the google-services file at [assetPath] in the assets.
 * The ordinal is what the app stores.
 */
enum class RemoteConfigEnvironment(val assetPath: String) {
    PRODUCTION("google-services.json")
}
