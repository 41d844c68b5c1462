/*
 * Singleton view state that stateMapper picks while the application is loading.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

object Loading : JobApplicationViewState()
