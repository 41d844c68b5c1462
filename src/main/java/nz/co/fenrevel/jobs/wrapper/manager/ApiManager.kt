package nz.co.fenrevel.jobs.wrapper.manager

/**
 * Retries two times after the first failure, three attempts in total.
 */
abstract class ApiManager {

    /**
     * The default number of times to retry an API call.
     */
    protected val defaultRetryCount: Long
        get() = 2
}
