/*
 * Payload-free singleton view event, kept as its own type so observers can tell it apart from
 * ShowApplyConfirmationDialog.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

internal object ShowApplyConfirmationDialogForDifferentProfile : JobApplicationViewEvent()
