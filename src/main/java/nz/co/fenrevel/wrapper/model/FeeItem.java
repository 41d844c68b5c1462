/*
 * Pairs a description string with a double cost and makes the pair Parcelable through the
 * PaperParcel-generated PaperParcelFeeItem.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * One fee of a listing, with its amount.
 */
@PaperParcel
public class FeeItem implements Parcelable {
    public static final Creator<FeeItem> CREATOR = PaperParcelFeeItem.CREATOR;

    private String description;
    /**
     * Defaults to 0.0 when never set; as a primitive it cannot be null.
     */
    private double cost;

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public double getCost() {
        return cost;
    }
    public void setCost(double cost) {
        this.cost = cost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeeItem.writeToParcel(this, dest, flags);
    }
}
