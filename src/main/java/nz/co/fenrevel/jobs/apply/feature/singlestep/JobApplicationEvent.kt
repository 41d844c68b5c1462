package nz.co.fenrevel.jobs.apply.feature.singlestep

/**
 * Because the class is sealed, a when over its subtypes can be exhaustive without an else branch.
 */
sealed class JobApplicationEvent
