/*
 * Holds an optional subtitle string; two instances are equal when their texts match, two null
 * texts counting as equal, and parcelling delegates to PaperParcelCarSellSubtitle, which rebuilds
 * through the one-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.loose;

import android.os.Parcel;
import android.os.Parcelable;

public final class CarSellSubtitle implements Parcelable {

    public CarSellSubtitle(){}

    public CarSellSubtitle(String text){
        this.text = text;
    }

    public static final Creator<CarSellSubtitle> CREATOR = PaperParcelCarSellSubtitle.CREATOR;

    String text;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarSellSubtitle)) {
            return false;
        }

        CarSellSubtitle other = (CarSellSubtitle) o;
        return this.text == null ? other.text == null : this.text.equals(other.text);
    }

    @Override
    public int hashCode() {
        int code = 17;
        // A null text adds 0, so it hashes to 37 * 17 = 629, consistent with equals treating two
        // null texts as equal.
        code = (37 * code) + (this.text != null ? this.text.hashCode() : 0);
        return code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarSellSubtitle.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
