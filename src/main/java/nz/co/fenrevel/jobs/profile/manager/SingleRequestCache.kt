package nz.co.fenrevel.jobs.profile.manager

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import retrofit2.Response
import java.io.IOException

/**
 * Class that caches a request for a period of time (within the lifecycle of the object). The goal of this
 * is for multiple calls to the provided makeRequest () to return the same response, rather than forcing
 * the underlying request to be performed in each instance of get(). By caching a request, only one
 * reference is made to the server.
 */
class SingleRequestCache<T>(private val makeRequest: () -> Observable<Response<T>>) {

    private var request: Observable<Optional<T>>? = null

    /**
     * cache() lets later subscribers share one network call and replay its result.
     */
    private fun setupRequest(observable: Observable<Response<T>>): Observable<Optional<T>> {
        return observable.map { response ->
            val body = response.body()
            // A non-successful response or an empty body becomes an error, so onErrorReturn turns
            // it into absent.
            if (!response.isSuccessful || body == null) throw IOException("Invalid response")
            Optional.of(body)
        }
            .onErrorReturn {
                // Dropping the cached request makes the next get() try again; current subscribers
                // still receive absent.
                request = null
                Optional.absent<T>()
            }
            .cache()
    }

    fun get(): Observable<Optional<T>> {
        return request ?: run {
            val newRequest = setupRequest(makeRequest())
            request = newRequest
            newRequest
        }
    }
}
