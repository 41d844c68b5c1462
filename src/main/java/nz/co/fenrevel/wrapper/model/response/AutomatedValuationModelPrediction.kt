/*
 * Carries a prediction, variance, confidence level and prediction date that Jackson maps from
 * "Prediction", "Variance", "ConfidenceLevel" and "PredictionDate", parcelled through the
 * generated PaperParcelAutomatedValuationModelPrediction.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import paperparcel.PaperParcel

/**
 * As a data class, equality compares all four values, including the date.
 */
@PaperParcel
data class AutomatedValuationModelPrediction @JsonCreator constructor(
    @JsonProperty("Prediction")
    val prediction: Int,
    @JsonProperty("Variance")
    val variance: Int,
    @JsonProperty("ConfidenceLevel")
    val confidenceLevel: Int,
    @JsonProperty("PredictionDate")
    val predictionDate: Date
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelAutomatedValuationModelPrediction.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelAutomatedValuationModelPrediction.CREATOR
    }
}
