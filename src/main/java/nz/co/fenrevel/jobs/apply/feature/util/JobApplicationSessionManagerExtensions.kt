/*
 * Extension property that builds ContactDetails from the member name, email and phone held by
 * JobApplicationSessionManager.
 */
package nz.co.fenrevel.jobs.apply.feature.util

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails

object JobApplicationSessionManagerExtensions {

    val JobApplicationSessionManager.contactDetails: ContactDetails
        get() {
            // A new ContactDetails is built on every read, so it reflects the session values at
            // access time.
            return ContactDetails(
                firstName = memberFirstName,
                lastName = memberLastName,
                email = memberEmailAddress,
                contactNumber = memberPhoneNumber
            )
        }
}
