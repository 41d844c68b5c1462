/*
 * Wraps an office's membership type, read from the MembershipType JSON key and parcelled through
 * Parcelize.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Office @JsonCreator constructor(
        @JsonProperty("MembershipType") val membershipType : PropertyOfficeMembershipType) : Parcelable
