/*
 * Declares a class that has no members, state or behaviour.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

class RecommendedJobsStripeCallback
