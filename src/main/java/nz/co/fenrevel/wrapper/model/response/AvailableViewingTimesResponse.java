/*
 * A response holding a list of ViewingTrackerViewingTime entries. CREATOR and writeToParcel both
 * delegate to the generated PaperParcelAvailableViewingTimesResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;
import paperparcel.PaperParcel;

@PaperParcel
public class AvailableViewingTimesResponse extends RootModel implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<AvailableViewingTimesResponse> CREATOR = PaperParcelAvailableViewingTimesResponse.CREATOR;

    /**
     * Package-private and without accessors, so only code in this package reads or writes the
     * list.
     */
    List<ViewingTrackerViewingTime> availableViewingTimes;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAvailableViewingTimesResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
