/*
 * Collects a favourite's search results into seven separate SearchResponse slots: property,
 * flatmates, jobs, motorbikes, motor boats, motors and general. Each slot is set and read on its
 * own, with no link between them, so any slot may stay null when no result set was supplied for
 * that area. The class extends RootModel and is passed between Android components as a Parcelable.
 * CREATOR and writeToParcel both use the generated PaperParcelFavouriteItems, so all seven slots
 * move in one Parcel in a fixed order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import paperparcel.PaperParcel;

@PaperParcel
public class FavouriteItems extends RootModel implements Parcelable {
    public static final Creator<FavouriteItems> CREATOR = PaperParcelFavouriteItems.CREATOR;

    private SearchResponse propertySearchResults;
	private SearchResponse flatmateSearchResults;
	private SearchResponse jobSearchResults;
	private SearchResponse motorBikeSearchResults;
	private SearchResponse motorBoatSearchResults;
	private SearchResponse motorsSearchResults;
	private SearchResponse generalSearchResults;
	
	public SearchResponse getPropertySearchResults() {
		return propertySearchResults;
	}
	public void setPropertySearchResults(SearchResponse propertySearchResults) {
		this.propertySearchResults = propertySearchResults;
	}
	public SearchResponse getFlatmateSearchResults() {
		return flatmateSearchResults;
	}
	public void setFlatmateSearchResults(SearchResponse flatmateSearchResults) {
		this.flatmateSearchResults = flatmateSearchResults;
	}
	public SearchResponse getJobSearchResults() {
		return jobSearchResults;
	}
	public void setJobSearchResults(SearchResponse jobSearchResults) {
		this.jobSearchResults = jobSearchResults;
	}
	public SearchResponse getMotorBikeSearchResults() {
		return motorBikeSearchResults;
	}
	public void setMotorBikeSearchResults(SearchResponse motorBikeSearchResults) {
		this.motorBikeSearchResults = motorBikeSearchResults;
	}
	public SearchResponse getMotorBoatSearchResults() {
		return motorBoatSearchResults;
	}
	public void setMotorBoatSearchResults(SearchResponse motorBoatSearchResults) {
		this.motorBoatSearchResults = motorBoatSearchResults;
	}
	public SearchResponse getMotorsSearchResults() {
		return motorsSearchResults;
	}
	public void setMotorsSearchResults(SearchResponse motorsSearchResults) {
		this.motorsSearchResults = motorsSearchResults;
	}
	public SearchResponse getGeneralSearchResults() {
		return generalSearchResults;
	}
	public void setGeneralSearchResults(SearchResponse generalSearchResults) {
		this.generalSearchResults = generalSearchResults;
	}

    /**
     * The generated code writes every slot in declaration order, so adding a slot changes the
     * Parcel layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFavouriteItems.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
