/*
 * Exposes the member's phone, email and name, any of which may be null.
 */
package nz.co.fenrevel.jobs.apply.dependency

interface JobApplicationSessionManager {
    val memberPhoneNumber: String?
    val memberEmailAddress: String?
    val memberFirstName: String?
    val memberLastName: String?
}
