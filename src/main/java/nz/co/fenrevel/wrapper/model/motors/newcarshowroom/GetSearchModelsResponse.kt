/*
 * Carries a search result as a container of new-car model aggregates, which Jackson builds from
 * the "SearchResult" JSON field, and lets it pass between Android components as a Parcelable. Only
 * the container is written to the parcel. On reading, it is restored with this class's class
 * loader, and the !! throws if the parcel held a null.
 */
package nz.co.fenrevel.wrapper.model.motors.newcarshowroom

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Suppress("MemberVisibilityCanPrivate")
data class GetSearchModelsResponse @JsonCreator constructor(
    @JsonProperty("SearchResult") val searchResult: CollectionContainer<NewCarShowroomModelAggregate>
) : GenericResponse(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds this one parcelable, so createFromParcel must read exactly one back.
        parcel.writeParcelable(searchResult, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSearchModelsResponse> = object : Parcelable.Creator<GetSearchModelsResponse> {
            override fun createFromParcel(source: Parcel) = GetSearchModelsResponse(
                source.readParcelable<CollectionContainer<NewCarShowroomModelAggregate>>(GetSearchModelsResponse::class.java.classLoader)!!
            )

            override fun newArray(size: Int): kotlin.Array<GetSearchModelsResponse?> = arrayOfNulls(size)
        }
    }
}
