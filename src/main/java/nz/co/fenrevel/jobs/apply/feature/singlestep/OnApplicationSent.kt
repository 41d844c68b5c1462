/*
 * One-off view event sent after the server accepts the job application.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

object OnApplicationSent : JobApplicationViewEvent()
