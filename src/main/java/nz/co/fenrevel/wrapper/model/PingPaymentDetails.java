/*
 * Mutable pairing of a fund source and a balance amount, made Parcelable through the generated
 * PaperParcelPingPaymentDetails.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class PingPaymentDetails implements Parcelable {

    public static final Creator<PingPaymentDetails> CREATOR = PaperParcelPingPaymentDetails.CREATOR;

    /**
     * Stays null until setFundSource is called.
     */
    private FundSources fundSource;
    /**
     * Plain double with no rounding, so a sum such as 0.1 + 0.2 holds 0.30000000000000004 rather
     * than an exact cent value.
     */
    private double balanceAmount;

    public FundSources getFundSource() {
        return fundSource;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setFundSource(FundSources fundSource) {
        this.fundSource = fundSource;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPingPaymentDetails.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
