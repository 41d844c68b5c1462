/*
 * Carries a number plate with hidden and forceUpdate flags for a background check; equals and
 * hashCode cover all three fields, treating a null plate as a value of its own, and parcelling
 * delegates to PaperParcelBackgroundCheckRequest, which rebuilds instances through the
 * three-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

public final class BackgroundCheckRequest implements Parcelable {

    public BackgroundCheckRequest(){

    }

    /**
     * Used by the parcel creator; values are stored as given, with no check for a null plate.
     */
    public BackgroundCheckRequest(String num, boolean hidden, boolean forceUpdate) {
        this.numberPlate = num;
        this.hidden = hidden;
        this.forceUpdate = forceUpdate;
    }


    public static final Creator<BackgroundCheckRequest> CREATOR = PaperParcelBackgroundCheckRequest.CREATOR;

    String numberPlate;
    boolean hidden,forceUpdate;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BackgroundCheckRequest)) {
            return false;
        }

        BackgroundCheckRequest other = (BackgroundCheckRequest) o;
        return (this.numberPlate == null ? other.numberPlate == null : this.numberPlate.equals(other.numberPlate))
                && this.hidden == other.hidden
                && this.forceUpdate == other.forceUpdate;
    }

    @Override
    public int hashCode() {
        int code = 17;
        // Chain from 17 with factor 37: a null plate, hidden true and forceUpdate false give 629,
        // then 23274, then 861138.
        code = (37 * code) + (this.numberPlate != null ? this.numberPlate.hashCode() : 0);
        code = (37 * code) + (this.hidden ? 1 : 0);
        code = (37 * code) + (this.forceUpdate ? 1 : 0);
        return code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelBackgroundCheckRequest.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
