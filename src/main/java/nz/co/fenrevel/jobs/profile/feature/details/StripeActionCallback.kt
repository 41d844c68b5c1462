/*
 * Adds a call-to-action click handler to the base Stripe callback, with itemType defaulting to
 * null.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import nz.co.fenrevel.common.stripe.BaseStripeActionCallback
import nz.co.fenrevel.wrapper.model.CallToActionDetails

interface StripeActionCallback : BaseStripeActionCallback {
    fun onCallToActionClicked(callToActionDetails: CallToActionDetails, itemType: Int? = null)
}
