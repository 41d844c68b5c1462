/*
 * Extension property that maps JobProfileBasics onto ContactDetails.
 */
package nz.co.fenrevel.jobs.apply.feature.util

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.wrapper.model.JobProfileBasics

object JobProfileBasicsExtensions {

    /**
     * contactNumber joins prefix and number with no separator, and null parts become empty: prefix
     * "12" and number "345" give "12345", and a null phone gives "".
     */
    val JobProfileBasics.contactDetails: ContactDetails
        get() = ContactDetails(
            firstName = firstName,
            lastName = lastName,
            email = email,
            contactNumber = phone?.prefix.orEmpty() + phone?.number.orEmpty()
        )
}
