/*
 * Groups a list of FundSource entries with a double balance as plain fields with getters and
 * setters, parcelled through PaperParcelFundSources.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class FundSources implements Parcelable {

    private double availableBalance;

    /**
     * There is no default list, so getFundSources returns null until a list is set, and iterating
     * the result before then throws NullPointerException.
     */
    private List<FundSource> fundSources;

    public List<FundSource> getFundSources() {
        return fundSources;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setFundSources(List<FundSource> fundSources) {
        this.fundSources = fundSources;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public static final Creator<FundSources> CREATOR = PaperParcelFundSources.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFundSources.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
