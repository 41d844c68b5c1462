/*
 * Mutable bean for one payment method (an id, a name, whether it is on by default and a seller fee
 * percentage), made Parcelable through the generated PaperParcelPaymentMethodDetail.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class PaymentMethodDetail implements Parcelable {

    public static final Creator<PaymentMethodDetail> CREATOR = PaperParcelPaymentMethodDetail.CREATOR;

    private int id;
    private String name;
    private boolean defaultsToOn;
    /**
     * Kept as a double and never validated here, so any value, negative ones included, passes
     * through setSellerFeePercentage unchanged.
     */
    private double sellerFeePercentage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean defaultsToOn() {
        return defaultsToOn;
    }

    public void setDefaultsToOn(boolean defaultsToOn) {
        this.defaultsToOn = defaultsToOn;
    }

    public double getSellerFeePercentage() {
        return sellerFeePercentage;
    }

    public void setSellerFeePercentage(double sellerFeePercentage) {
        this.sellerFeePercentage = sellerFeePercentage;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPaymentMethodDetail.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content
        // describeContents flags.
        return 0;
    }
}
