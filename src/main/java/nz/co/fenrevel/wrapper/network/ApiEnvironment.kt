package nz.co.fenrevel.wrapper.network

/**
 * An API server the wrapper can talk to: the base url of its REST API (with a trailing slash), its
 * website and a label to show. Stored by its toString() and read back with [fromString].
 */
interface ApiEnvironment {
    val url: String
    val websiteUrl: String
    val label: String

    companion object {
        val default: ApiEnvironment
            get() = Environment.PROD

        /**
         * The environment stored under [name], or null when the name is not known.
         */
        fun fromString(name: String): ApiEnvironment? =
            Environment.values().firstOrNull { it.name == name } ?: CuteEnvironment.fromString(name)
    }
}
