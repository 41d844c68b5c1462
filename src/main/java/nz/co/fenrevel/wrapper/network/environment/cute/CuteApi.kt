package nz.co.fenrevel.wrapper.network.environment.cute

import retrofit2.Response
import retrofit2.http.GET

/**
 * The CUTE service that lists the test environments.
 */
interface CuteApi {
    @GET("environments")
    suspend fun listEnvironments(): Response<List<EnvironmentStatus>>
}
