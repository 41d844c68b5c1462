package nz.co.fenrevel.jobs.apply.dependency

interface JobApplicationSessionManager {
    /**
     * Returns are non-null, so implementations must give a String even when the member lacks that
     * detail.
     */
    fun getMemberPhoneNumber(): String
    fun getMemberEmailAddress(): String
    fun getMemberFirstName(): String
    fun getMemberLastName(): String
}
