/*
 * Extends the shared ping-account fields with the member's account status, creation date, fund
 * destinations and fund sources, and parcels itself through PaperParcelPingAccountResponse.
 * Jackson uses fromInt as the creator that turns integer status codes into AccountStatus values.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.FundDestination;
import nz.co.fenrevel.wrapper.model.FundSources;
import paperparcel.PaperParcel;

/**
 * Represents a ping account response for the current member
 */
@PaperParcel
public class PingAccountResponse extends PingAccountBaseResponse implements Parcelable {
    AccountStatus accountStatus;
    Date createdDate;
    List<FundDestination> fundDestinations;
    FundSources fundSources;

    public static final Creator<PingAccountResponse> CREATOR = PaperParcelPingAccountResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPingAccountResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each constant carries the integer code that fromInt compares against. UNKNOWN's -1 doubles
     * as the fallback for any code that matches nothing.
     */
    public enum AccountStatus {
        UNKNOWN(-1),
        ACTIVE(0),
        BANNED(1),
        CLOSED(2),
        FROZEN(3),
        RESTRICTED(4),
        WATCH(5),
        PARTNER_FROZEN(6),
        PARTNER_RESTRICTED(7);

        private final int intValue;

        AccountStatus(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        public static AccountStatus fromInt(int value) {
            for (AccountStatus format : AccountStatus.values()) {
                if (format.intValue == value) {
                    return format;
                }
            }

            return UNKNOWN;
        }
    }
}
