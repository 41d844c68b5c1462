/*
 * Holds the contact details shown and the optional validators for the name, email and number
 * fields.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails

data class ContactDetailsState(
    val contactDetails: ContactDetails?,
    val nameValidator: ((String) -> Boolean)?,
    val emailValidator: ((String) -> Boolean)?,
    val contactNumberValidator: ((String) -> Boolean)?,
)
