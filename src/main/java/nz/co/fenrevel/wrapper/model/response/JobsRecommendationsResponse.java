/*
 * Holds recommended job listings and the id of the request that produced them. Parcelling goes
 * through PaperParcelJobsRecommendationsResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CorrelatedListing;
import nz.co.fenrevel.wrapper.model.RootModel;

public class JobsRecommendationsResponse extends RootModel implements Parcelable {

    public static final Creator<JobsRecommendationsResponse> CREATOR = PaperParcelJobsRecommendationsResponse.CREATOR;

    /**
     * The JSON key JobListings differs from the field name, so this annotation binds it. Renaming
     * the field leaves the mapping intact.
     */
    @JsonProperty("JobListings")
    private List<CorrelatedListing> correlatedListings;

    /**
     * Pins the JSON key RequestId regardless of what the field is called.
     */
    @JsonProperty("RequestId")
    private String requestId;

    public JobsRecommendationsResponse() {
    }

    public List<CorrelatedListing> getCorrelatedListings() {
        return correlatedListings;
    }

    public void setCorrelatedListings(List<CorrelatedListing> correlatedListings) {
        this.correlatedListings = correlatedListings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJobsRecommendationsResponse.writeToParcel(this, dest, flags);
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
