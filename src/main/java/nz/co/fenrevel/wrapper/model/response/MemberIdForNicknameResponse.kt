/*
 * Holds a response's Id and optional Suggestion, built by Jackson; unlike its neighbours it is not
 * Parcelable.
 */
package nz.co.fenrevel.wrapper.model.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class MemberIdForNicknameResponse
@JsonCreator
constructor(

    @param:JsonProperty("Id")
    var id: Int,

    @param:JsonProperty("Suggestion")
    val suggestion: String?

)
