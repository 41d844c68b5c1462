/*
 * A mutable holder of card fields for a payment, parcelled by PaperParcelCreditCardDetails:
 * writeToParcel hands the object to the helper, and CREATOR comes from it.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * The card details of a credit card payment.
 */
@PaperParcel
public class CreditCardDetails implements Parcelable {
    public static final Creator<CreditCardDetails> CREATOR = PaperParcelCreditCardDetails.CREATOR;

    /**
     * Held as Strings, so any leading zeros are kept as typed and the value is never treated as a
     * number.
     */
    private String cardNumber;
    private String cardholderName;
    /**
     * Plain ints with no range checks. An unset month or year stays 0.
     */
    private int expiryMonth;
    private int expiryYear;
    private String securityCode;
    /**
     * false until setSaveCard is called.
     */
    private boolean saveCard;

    public String getCardNumber() {
        return cardNumber;
    }
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
    public String getCardholderName() {
        return cardholderName;
    }
    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }
    public int getExpiryMonth() {
        return expiryMonth;
    }
    public void setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
    }
    public int getExpiryYear() {
        return expiryYear;
    }
    public void setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
    }
    public String getSecurityCode() {
        return securityCode;
    }
    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
    public boolean isSaveCard() {
        return saveCard;
    }
    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCreditCardDetails.writeToParcel(this, dest, flags);
    }
}
