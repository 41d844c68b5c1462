package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * An agent of an [Agency], with their contact numbers.
 */
@Parcelize
data class Agent @JsonCreator constructor(
    @JsonProperty("FullName") val fullName: String? = null,
    @JsonProperty("Position") val position: String? = null,
    @JsonProperty("MobilePhoneNumber") val mobilePhoneNumber: String? = null,
    @JsonProperty("OfficePhoneNumber") val officePhoneNumber: String? = null,
    @JsonProperty("Email") val email: String? = null
) : Parcelable
