/*
 * Carries the account fields shared by ping-account style responses: bank and credit-card
 * metadata, verified and unverified fund destinations, and a bank-payments flag.
 * PaymentStatusResponse and PingAccountResponse extend it, and parceling goes through
 * PaperParcelPingAccountBaseResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.FundSourceMetadata;
import paperparcel.PaperParcel;

/**
 * A generic response to the ping account call for a given member Id
 */
@PaperParcel
public class PingAccountBaseResponse implements Parcelable {
    /**
     * These fields are package-private and have no accessors here, so only code in this package
     * reads or writes them directly.
     */
    List<FundSourceMetadata> banks;
    List<FundSourceMetadata> creditCards;
    List<String> unverifiedFundDestinations;
    List<String> verifiedFundDestinations;
    boolean memberHasBankPaymentsEnabled;

    public static final Creator<PingAccountBaseResponse> CREATOR = PaperParcelPingAccountBaseResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPingAccountBaseResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
