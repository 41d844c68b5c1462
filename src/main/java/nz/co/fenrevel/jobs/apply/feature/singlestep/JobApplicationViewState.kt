/*
 * Root type for every state the job application screen can render.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

sealed class JobApplicationViewState
