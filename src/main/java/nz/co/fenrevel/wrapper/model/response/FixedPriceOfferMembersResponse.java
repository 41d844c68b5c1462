/*
 * Lists the members who watched an item and the members who bid on it, alongside GenericResponse's
 * fields. Both lists are plain bean properties, and parcelling goes through
 * PaperParcelFixedPriceOfferMembersResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Member;

public class FixedPriceOfferMembersResponse extends GenericResponse implements Parcelable {

    public static final Parcelable.Creator<FixedPriceOfferMembersResponse> CREATOR = PaperParcelFixedPriceOfferMembersResponse.CREATOR;

    /**
     * Either list may be null until set. The getters return the stored reference, so a caller that
     * changes the list also changes this object.
     */
    private List<Member> watchers;
    private List<Member> bidders;

    public FixedPriceOfferMembersResponse() {
    }

    public List<Member> getWatchers() {
        return watchers;
    }

    public void setWatchers(List<Member> watchers) {
        this.watchers = watchers;
    }

    public List<Member> getBidders() {
        return bidders;
    }

    public void setBidders(List<Member> bidders) {
        this.bidders = bidders;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFixedPriceOfferMembersResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
