/*
 * Gives API manager subclasses a shared retry count of two.
 */
package nz.co.fenrevel.jobs.profile.manager

abstract class ApiManager {

    protected val defaultRetryCount: Long
        get() = 2L
}
