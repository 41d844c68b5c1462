/*
 * One fee entry for a car sell listing, made of a fee type, an amount and a description.
 * Parcelling is delegated to PaperParcelSellFee in both directions.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.fees;

import android.os.Parcel;
import android.os.Parcelable;

public final class SellFee implements Parcelable {

    SellFeeType type;
    Double fee;
    String description;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // getClass is compared rather than using instanceof, so only exact SellFee instances can
        // be equal; type is an enum, so == compares the constants by identity.
        if (object == null || SellFee.class != object.getClass()) {
            return false;
        }
        SellFee sellFee = (SellFee) object;
        return type == sellFee.type &&
                fee.equals(sellFee.fee) &&
                description.equals(sellFee.description);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + type.hashCode();
        result = 37 * result + fee.hashCode();
        result = 37 * result + description.hashCode();
        return result;
    }

    public static final Creator<SellFee> CREATOR = PaperParcelSellFee.CREATOR;

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSellFee.writeToParcel(this, dest, flags);
    }
}
