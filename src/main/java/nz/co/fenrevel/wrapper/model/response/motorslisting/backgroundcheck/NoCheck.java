/*
 * Result used for a "no check" tag and for any tag the deserializer does not recognise. It carries
 * only a URL string, and it parcels that string through PaperParcelNoCheck.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

public class NoCheck implements BackgroundCheck {

    public String getMotorWebUrl() {
        return motorWebUrl;
    }

    public void setMotorWebUrl(String motorWebUrl) {
        this.motorWebUrl = motorWebUrl;
    }

    private String motorWebUrl;

    public NoCheck() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates so the write side and CREATOR stay in step.
        PaperParcelNoCheck.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<NoCheck> CREATOR = PaperParcelNoCheck.CREATOR;
}
