package nz.co.fenrevel.wrapper

// Creates a Retrofit service implementation of the given API type from the wrapper's Retrofit instance
internal class RetrofitProvider<T>(val wrapper: FenreVelWrapper, private val apiClass: Class<T>) : () -> T {

    /**
     * create runs on every call, so each invoke returns a fresh service instance.
     */
    override fun invoke(): T {
        return wrapper.retrofit.create(apiClass)
    }

}
