/*
 * Holds an experiment group and an optional list of SearchExperimentFeature items that Jackson
 * reads, and parcels them by hand. writeToParcel and Creator.createFromParcel must keep the same
 * order: the group string first, then the list marker, the size and each feature.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class AllFeaturesResponse @JsonCreator constructor(
    @JsonProperty("ExperimentGroup") private val experimentGroup: String?,
    @JsonProperty("Features") private val features: List<SearchExperimentFeature>?
) : Parcelable {
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(experimentGroup)
		// A leading 1 marks a present list, 0 a null one
		when {
			(features != null) -> {
				parcel.writeInt(1)
				// For example, two features write 1, 2 and then each feature in turn. An empty
				// list writes 1, 0 and reads back as an empty list, not null.
				parcel.writeInt(features.size)
				for (feature in features) {
					feature.writeToParcel(parcel, 0)
				}
			}
			else -> parcel.writeInt(0)
		}
	}
	
	class Creator : Parcelable.Creator<AllFeaturesResponse> {
		override fun createFromParcel(`in`: Parcel): AllFeaturesResponse {
			val experimentGroup = `in`.readString()
			val features = when {
				(`in`.readInt() != 0) -> {
					var size = `in`.readInt()
					// Reads exactly size features, counting size down to 0.
					ArrayList<SearchExperimentFeature>(size).apply { while (size != 0) { add(SearchExperimentFeature.CREATOR.createFromParcel(`in`)); size-- } }
				}
				else -> null
			}
			return AllFeaturesResponse(experimentGroup, features)
		}
		override fun newArray(size: Int): Array<AllFeaturesResponse?> = arrayOfNulls(size)
	}
	
	companion object {
		/**
		 * Android finds the creator through this static field.
		 */
		@JvmField val CREATOR: Parcelable.Creator<AllFeaturesResponse> = Creator()
	}
}
