/*
 * A response holding the list of AbTestingFeature entries. Both CREATOR and writeToParcel delegate
 * to the PaperParcel-generated PaperParcelAbTestingFeaturesResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;

import nz.co.fenrevel.wrapper.model.AbTestingFeature;
import paperparcel.PaperParcel;

@PaperParcel
public class AbTestingFeaturesResponse extends GenericResponse
                                       implements Parcelable {
	private List<AbTestingFeature> abTestingFeatures;

	@SuppressWarnings("unused")
	public static final Creator<AbTestingFeaturesResponse> CREATOR = PaperParcelAbTestingFeaturesResponse.CREATOR;

	/**
	 * Jackson creates the object through this constructor, so the list is set once and has no
	 * setter.
	 */
	@JsonCreator
	public AbTestingFeaturesResponse(List<AbTestingFeature> abTestingFeatures) {
		this.abTestingFeatures = abTestingFeatures;
	}

	public List<AbTestingFeature> getAbTestingFeatures() {
		return abTestingFeatures;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelAbTestingFeaturesResponse.writeToParcel(this, dest, flags);
	}

	/**
	 * Zero declares no special contents such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
