/*
 * Describes one funding option: kind, id, label, masked account number, logo, amount, verification
 * status and the date a verification code was created. The getters for type, label and logo throw
 * IllegalStateException while their field is null, so those fields must be set before they are
 * read. The other getters return whatever is stored, null included, and toString reads the fields
 * directly, so it never throws those exceptions. The nested Type enum maps to and from a JSON
 * integer, and parcelling is handed to PaperParcelFundSource.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class FundSource implements Parcelable {

    private Type type;

    private long fundSourceId;

    private String label;

    private String maskedAccountNumber;

    private String logo;

    /**
     * A double, so amounts carry binary floating-point rounding.
     */
    private double amount;

    private BankAccountStatus verificationStatus;

    private Date verificationCodeCreationDate;

    public Type getType() {
        // Fails fast instead of returning null: if type was never set, this throws
        // IllegalStateException, so callers get either a real Type or an exception.
        if (type == null) {
            throw new IllegalStateException("type should not be null.");
        } else {
            return type;
        }
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getLabel() {
        // Same rule as getType: a null label throws rather than reaching the caller.
        if (label == null) {
            throw new IllegalStateException("label should not be null.");
        } else {
            return label;
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Unlike label and logo, this getter may return null.
     */
    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public String getLogo() {
        // A null logo throws IllegalStateException; the String is returned otherwise, even when it
        // is empty.
        if (logo == null) {
            throw new IllegalStateException("logo should not be null.");
        } else {
            return logo;
        }
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public BankAccountStatus getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(BankAccountStatus verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public long getFundSourceId() {
        return fundSourceId;
    }

    public void setFundSourceId(long fundSourceId) {
        this.fundSourceId = fundSourceId;
    }

    public Date getVerificationCodeCreationDate() {
        return verificationCodeCreationDate;
    }

    public void setVerificationCodeCreationDate(Date date) {
        verificationCodeCreationDate = date;
    }

    @Override
    public String toString() {
        // Uses the fields rather than the checking getters, so an object with a null type, label
        // or logo still prints and shows null for them.
        return "FundSource{" +
                "type=" + type +
                ", id='" + fundSourceId + '\'' +
                ", label=" + label +
                ", maskedAccountNumber='" + maskedAccountNumber + '\'' +
                ", logo=" + logo +
                ", bankAccountStatus=" + verificationStatus +
                '}';
    }

    public static final Creator<FundSource> CREATOR = PaperParcelFundSource.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFundSource.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each constant pairs an integer code with a string, and the integer is what travels to and
     * from JSON.
     */
    public enum Type {
        UNKNOWN(0, ""),
        CREDIT_CARD(1, "CreditCard"),
        BANK_ACCOUNT(2, "BankAccount"),
        PING_BALANCE(3, "PingBalance");

        private final String strValue;

        @JsonValue
        public int getIntValue() {
            return intValue;
        }

        private final int intValue;

        Type(int intValue, String strValue) {
            this.intValue = intValue;
            this.strValue = strValue;
        }

        @JsonCreator
        public static Type fromInt(int x) {
            for (Type type : Type.values()) {
                if (type.intValue == x) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }
}
