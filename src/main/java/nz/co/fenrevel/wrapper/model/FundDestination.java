/*
 * Holds one bank-account entry: id, bank name, masked account number, label, logo, sort position,
 * status and the date a verification code was created. Each field is plain storage with a getter
 * and a setter, and toString builds a one-line summary. CREATOR and writeToParcel both hand off to
 * PaperParcelFundDestination.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class FundDestination implements Parcelable {

    /**
     * A long id, read and written only through its accessors, that starts at 0 until set.
     */
    private long bankAccountId;

    private String bankName;

    private String maskedAccountNumber;

    private String label;

    private String logo;

    /**
     * Only stored here; nothing in this class sorts by it or checks its range.
     */
    private int sortOrder;

    private BankAccountStatus status;

    /**
     * Starts null and is not included in toString.
     */
    private Date verificationCodeCreationDate;

    @Override
    public String toString() {
        return "FundDestination{" +
                "bankAccountId=" + bankAccountId +
                ", bankName=" + bankName +
                ", maskedAccountNumber=" + maskedAccountNumber +
                ", label=" + label +
                ", logo=" + logo +
                ", sortOrder=" + sortOrder +
                ", status=" + status +
                '}';
    }

    public String getLogo() {
        return logo;
    }

    public long getBankAccountId() {
        return bankAccountId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getLabel() {
        return label;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public BankAccountStatus getStatus() {
        return status;
    }

    public void setStatus(BankAccountStatus status) {
        this.status = status;
    }

    public void setBankAccountId(long bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Date getVerificationCodeCreationDate() {
        return verificationCodeCreationDate;
    }

    public void setVerificationCodeCreationDate(Date verificationCodeCreationDate) {
        this.verificationCodeCreationDate = verificationCodeCreationDate;
    }

    public static final Creator<FundDestination> CREATOR = PaperParcelFundDestination.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFundDestination.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }
}
