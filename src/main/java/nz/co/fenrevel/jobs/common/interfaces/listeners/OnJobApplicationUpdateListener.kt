package nz.co.fenrevel.jobs.common.interfaces.listeners

/**
 * This interface defines a listener for fragments holding a
 * job application.
 */
interface OnJobApplicationUpdateListener {
    /**
     * Receives whether the job application was sent.
     */
    fun onJobApplicationSent(sent: Boolean)
}
