/*
 * Holds one property's details as decoded from JSON, and can be passed between Android components
 * as a Parcelable. Jackson builds each instance through the annotated constructor, matching every
 * capitalised JSON key to the parameter named in its JsonProperty. Parcel writing and reading are
 * both handed to the PaperParcelPropertyDataDetails class that PaperParcel generates. The two
 * mutable flags in the class body sit outside the constructor, so the JSON constructor never sets
 * them.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import nz.co.fenrevel.wrapper.model.response.AutomatedValuationModelPrediction
import nz.co.fenrevel.wrapper.model.response.PropertyEstimate
import nz.co.fenrevel.wrapper.model.response.Sale
import paperparcel.PaperParcel

/**
 * The PaperParcel annotation processor generates PaperParcelPropertyDataDetails, which
 * writeToParcel and CREATOR below depend on.
 */
@PaperParcel
data class PropertyDataDetails @JsonCreator constructor(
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
    val latitude: Double,
    @JsonProperty("Longitude")
    val longitude: Double,
    @JsonProperty("PropertyType")
    val propertyType: String? = null,
    @JsonProperty("PropertyTypeGroup")
    val propertyTypeGroup: String? = null,


    @JsonProperty("Sales")
    val sales: List<Sale>,

    @JsonProperty("LandValue")
    val landValue: Int? = null,
    @JsonProperty("ImprovementValue")
    val improvementValue: Int? = null,
    @JsonProperty("DecadeBuilt")
    val decadeBuilt: DecadeBuilt? = null,
    @JsonProperty("OffStreetParkingCount")
    val offStreetParkingCount: Int? = null,
    @JsonProperty("GarageUnderMainRoofCount")
    val garageUnderMainRoofCount: Int? = null,
    @JsonProperty("GarageFreeStandingCount")
    val garageFreeStandingCount: Int? = null,
    @JsonProperty("BuildingSiteCover")
    val buildingSiteCover: Int? = null,
    @JsonProperty("Contour")
    val contour: Contour? = null,
    @JsonProperty("ViewScope")
    val viewScope: ViewScope? = null,
    @JsonProperty("ViewType")
    val viewType: ViewType? = null,
    @JsonProperty("WallMaterial")
    val wallMaterial: WallMaterial? = null,
    @JsonProperty("WallCondition")
    val wallCondition: WallCondition? = null,
    @JsonProperty("RoofMaterial")
    val roofMaterial: RoofMaterial? = null,
    @JsonProperty("RoofCondition")
    val roofCondition: RoofCondition? = null,
    @JsonProperty("HasOtherImprovements")
    val hasOtherImprovements: Boolean = false,
    @JsonProperty("OtherImprovementsDescription")
    val otherImprovementsDescription: String? = null,
    @JsonProperty("IsAutomatedValuationModelDisabled")
    val isAutomatedValuationModelDisabled: Boolean,
    @JsonProperty("MatchedListingId")
    val matchedListingId: String? = null,
    @JsonProperty("PropertyDataGuid")
    val propertyDataGuid: String? = null,
    @JsonProperty("PlaceId")
    val placeId: String? = null,
    @JsonProperty("AutomatedValuationModelPredictions")
    val automatedValuationModelPredictions: List<AutomatedValuationModelPrediction>? = null,
    @JsonProperty("Estimates")
    val estimates: List<PropertyEstimate>? = null) : Parcelable {

    // Declared in the body, so the data class's equals, hashCode, toString and copy ignore it, and
    // copy() gives false. JvmName makes Java callers see hasDeck() instead of getHasDeck().
    @get:JvmName("hasDeck")
    var hasDeck: Boolean = false

    // Same rules as hasDeck: outside the data-class members and false after copy(), with a
    // hasLaundryOrWorkshop() getter for Java.
    @get:JvmName("hasLaundryOrWorkshop")
    var hasLaundryOrWorkshop: Boolean = false

    // Zero means the parcelled contents carry no file descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The generated writer chooses the field order, and the matching CREATOR reads fields back
        // in that same order.
        PaperParcelPropertyDataDetails.writeToParcel(this, dest, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form Android looks up when it
         * recreates a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyDataDetails> = PaperParcelPropertyDataDetails.CREATOR
    }
}
