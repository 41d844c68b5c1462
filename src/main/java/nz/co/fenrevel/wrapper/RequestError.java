/*
 * Error returned by the wrapper: a code, user and developer descriptions, and a list of ErrorData
 * details. Only the user description has a getter. Parcelable support is delegated to
 * PaperParcelRequestError, and the nested ErrorCode enum maps wire strings to codes for Jackson.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;

/**
 * Wrapper representation of errors
 */
public class RequestError implements Parcelable {

    /**
     * The fields are package-private so PaperParcelRequestError can set them when it rebuilds an
     * instance from a Parcel.
     */
    ErrorCode code;

    String userDescription;

    String developerDescription;

    List<ErrorData> errorData;

    public String getUserDescription() {
        return userDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRequestError.writeToParcel(this, dest, flags);
    }

    public static final Creator<RequestError> CREATOR = PaperParcelRequestError.CREATOR;

    public enum ErrorCode {
        UNKNOWN(""),
        ACCOUNT_IN_DEBT("AccountInDebt"),
        MEMBER_NOT_AUTHENTICATED("MemberNotAuthenticated"),
        SERVICE_UNAVAILABLE("ServiceUnavailable"),
        CLASSIFIED_EXPIRED("ClassifiedExpired"),
        DEPOSIT_TOO_HIGH("DepositTooHigh");

        private final String stringValue;

        ErrorCode(String stringValue) {
            this.stringValue = stringValue;
        }

        /**
         * Parse the error code, unknown should be returned for anything that is not supported
         *
         * @param text Extract the correct error code for
         * @return ErrorCode or unknown
         */
        @JsonCreator
        public static ErrorCode fromString(String text) {
            // This is a linear scan with an exact, case-sensitive match. For example,
            // "ServiceUnavailable" yields SERVICE_UNAVAILABLE, while "serviceunavailable" or null
            // matches nothing and returns UNKNOWN.
            for (ErrorCode enumValue : ErrorCode.values()) {
                if (enumValue.stringValue.equals(text)) {
                    return enumValue;
                }
            }
            return UNKNOWN;
        }
    }
}
