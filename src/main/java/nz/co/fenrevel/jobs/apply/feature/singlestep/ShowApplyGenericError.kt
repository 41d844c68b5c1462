package nz.co.fenrevel.jobs.apply.feature.singlestep

/**
 * Show a generic apply error, with an optional message
 */
internal data class ShowApplyGenericError(val message: String? = null) : JobApplicationViewEvent()
