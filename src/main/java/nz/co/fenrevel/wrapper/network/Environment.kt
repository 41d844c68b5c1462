package nz.co.fenrevel.wrapper.network

/**
 * The managed environments. LOCAL is the replacement server on this machine (API over http on port
 * 18080, sign-in over https on port 18443); select it by storing "LOCAL" as selected_environment.
 */
enum class Environment(
    override val url: String,
    override val websiteUrl: String,
    override val label: String,
    val authEnvironment: AuthEnvironment
) : ApiEnvironment {
    PROD("https://api.marketplace.example/", "https://www.marketplace.example/", "Production", AuthEnvironment.Production),
    TEST5C("https://api.test5c.marketplace.example/", "https://www.test5c.marketplace.example/", "Test 5C", AuthEnvironment.Test),
    LOCAL("http://127.0.0.1:18080/", "http://127.0.0.1:18080/", "Local server", AuthEnvironment.Local);
}
