/*
 * Gives the apply feature read-only access to the signed-in member's name, phone and email. Each
 * read is delegated to Session when the property is accessed, and any of the values may be null.
 */
package nz.co.fenrevel.jobs.feature.apply.di

import nz.co.fenrevel.jobs.data.Session

/**
 * Dependency binding for [SessionManager]
 */
class JobApplicationSessionManager(private val session: Session) :
    nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager {
    override val memberFirstName: String?
        get() = session.memberFirstName

    override val memberLastName: String?
        get() = session.memberLastName

    override val memberPhoneNumber: String?
        get() = session.memberPhoneNumber

    override val memberEmailAddress: String?
        get() = session.memberEmailAddress
}
