package nz.co.fenrevel.wrapper.model.motors.request.listing

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Represents the request object for a test drive request
 */
data class TestDriveRequest @JsonCreator constructor(
    /**
     * ID of the member requesting the test drive
     */
    @JsonProperty("MemberId")
    val memberId: Int,

    /**
     * Full name of the person requesting the test drive
     *
     * Required
     */
    @JsonProperty("Name")
    val name: String,

    /**
     * Phone number of the person requesting the test drive
     */
    @JsonProperty("Phone")
    val phone: String?,

    /**
     * Email address of the person requesting the test drive
     *
     * Required
     */
    @JsonProperty("Email")
    val email: String,

    /**
     * Location the test drive is to take place
     *
     * Defined by [TestDriveLocation]
     * Required
     */
    @JsonProperty("Location")
    val location: TestDriveLocation,

    /**
     * Address of the place that the test drive is to take place
     *
     * Required
     */
    @JsonProperty("Address")
    val address: String,

    /**
     * Preferred time for the test drive to take place
     *
     * Required
     */
    @JsonProperty("PreferredTime")
    val preferredTime: Date,

    /**
     * Optional message to the seller
     *
     * Optional
     */
    @JsonProperty("Message")
    val message: String?,

    /**
     * Whether a copy of the request should be sent
     */
    @JsonProperty("SendCopy")
    val sendCopy: Boolean
)
