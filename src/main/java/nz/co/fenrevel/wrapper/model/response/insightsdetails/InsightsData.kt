package nz.co.fenrevel.wrapper.model.response.insightsdetails

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * The object to hold the information sent from the server from a search request.
 *
 * @property id A unique identifier for Trade Me
 * @property situationNumber Formatted under Flat / Unit / Number Appended e.g 123/135
 * @property street Street Name of the property
 * @property suburb Suburb Name
 * @property town Town name
 * @property bedrooms Total bedrooms on the property
 * @property bathrooms Total bathrooms on the property
 * @property floorArea Total floor area for property
 * @property landArea Land area of the property
 * @property rateableValue Rateable value is used to determine your rates
 * @property rateableValuationDate Date the rateable value was set
 * @property latitude From the system of latitude / longitude - latitude describes the position north or south of the equator.
 * @property longitude From the system of latitude / longitude - longitude describes the position east or west of Greenwich, England.
 * @property latestSale The information sent from the server about the latest sale.
 * @property propertyDataGuid Identifier of the matching property record
 * @property avmPrediction Predicted value of the property
 * @property propertyType Property type (Apartment, Farmlet,....)
 */
@Keep
@Parcelize
data class InsightsData @JsonCreator constructor(

    @JsonProperty("Id")
    val id: Int,

    @JsonProperty("SituationNumber")
    val situationNumber: String? = null,

    @JsonProperty("Street")
    val street: String? = null,

    @JsonProperty("Suburb")
    val suburb: String? = null,

    @JsonProperty("Town")
    val town: String? = null,

    @JsonProperty("Bedrooms")
    val bedrooms: Int? = null,

    @JsonProperty("Bathrooms")
    val bathrooms: Int? = null,

    @JsonProperty("FloorArea")
    val floorArea: Int? = null,

    @JsonProperty("LandArea")
    val landArea: Int? = null,

    @JsonProperty("RateableValue")
    val rateableValue: Int? = null,

    @JsonProperty("RateableValuationDate")
    val rateableValuationDate: Date? = null,

    @JsonProperty("Latitude")
    val latitude: Double? = null,

    @JsonProperty("Longitude")
    val longitude: Double? = null,

    @JsonProperty("LatestSale")
    val latestSale: LatestSale? = null,

    @JsonProperty("PropertyDataGuid")
    val propertyDataGuid: String,

    @JsonProperty("AvmPrediction")
    val avmPrediction: Int? = null,

    @JsonProperty("PropertyType")
    val propertyType: String?
) : Parcelable
