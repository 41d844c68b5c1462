/*
 * Data-free singleton JobApplicationViewEvent, so every emission is the same instance.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

internal object ShowApplyConfirmationDialog : JobApplicationViewEvent()
