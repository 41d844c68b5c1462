/*
 * Holds a single double balance and parcels it through the PaperParcelPingSummary helper, which
 * both writeToParcel and CREATOR use.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A member's Ping balance.
 */
@PaperParcel
public class PingSummary implements Parcelable {
    public static final Creator<PingSummary> CREATOR = PaperParcelPingSummary.CREATOR;

    /**
     * A double, so amounts carry binary floating-point rounding. It is 0.0 until set.
     */
    private double availableBalance;

    public double getAvailableBalance() {
        return availableBalance;
    }
    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPingSummary.writeToParcel(this, dest, flags);
    }
}
