/*
 * Mutable bean for one delivery quote: prices and tax, a currency code, a delivery method, an ETA
 * range, booking and labelling flags, a carrier and a minimum top-up amount. Setters store values
 * as given, and the class never derives totalPrice from basePrice and tax. It is made Parcelable
 * through the generated PaperParcelQuote and has a toString that lists every field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class Quote implements Parcelable {
    public static final Creator<Quote> CREATOR = PaperParcelQuote.CREATOR;

    /**
     * Money is held in float, which keeps about seven significant digits. For example, 19.99f is
     * stored as about 19.98999977, so sums of prices can show small errors.
     */
    private float totalPrice;

    private float basePrice;

    private float tax;

    /**
     * The currency is an int code, and this class gives no mapping from the number to a currency.
     */
    private int currency;

    private String deliveryMethod;

    /**
     * No unit is attached to the ETA values, and nothing checks that minimumETA does not exceed
     * maximumETA.
     */
    private int minimumETA;

    private int maximumETA;

    private boolean isGuaranteed;

    private boolean canBookWithAccount;

    private Carrier carrier;

    private boolean requiresSellerToPrintLabel;

    /**
     * Unlike the float prices this amount is a double, so converting between them can round.
     */
    private double minimumTopUpAmount;

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(float basePrice) {
        this.basePrice = basePrice;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public int getMinimumETA() {
        return minimumETA;
    }

    public void setMinimumETA(int minimumETA) {
        this.minimumETA = minimumETA;
    }

    public int getMaximumETA() {
        return maximumETA;
    }

    public void setMaximumETA(int maximumETA) {
        this.maximumETA = maximumETA;
    }

    public boolean isGuaranteed() {
        return isGuaranteed;
    }

    public void setIsGuaranteed(boolean isGuaranteed) {
        this.isGuaranteed = isGuaranteed;
    }

    public boolean canBookWithAccount() {
        return canBookWithAccount;
    }

    public void setCanBookWithAccount(boolean canBookWithAccount) {
        this.canBookWithAccount = canBookWithAccount;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

    public boolean requiresSellerToPrintLabel() {
        return requiresSellerToPrintLabel;
    }

    public void setRequiresSellerToPrintLabel(boolean requiresSellerToPrintLabel) {
        this.requiresSellerToPrintLabel = requiresSellerToPrintLabel;
    }

    public double getMinimumTopUpAmount() {
        return minimumTopUpAmount;
    }

    public void setMinimumTopUpAmount(double minimumTopUpAmount) {
        this.minimumTopUpAmount = minimumTopUpAmount;
    }

    /**
     * Builds one line with every field. Only deliveryMethod is quoted, and carrier prints through
     * its own toString.
     */
    @Override
    public String toString() {
        return "Quote{" +
                "totalPrice=" + totalPrice +
                ", basePrice=" + basePrice +
                ", tax=" + tax +
                ", currency=" + currency +
                ", deliveryMethod='" + deliveryMethod + '\'' +
                ", minimumETA=" + minimumETA +
                ", maximumETA=" + maximumETA +
                ", isGuaranteed=" + isGuaranteed +
                ", canBookWithAccount=" + canBookWithAccount +
                ", carrier=" + carrier +
                ", requiresSellerToPrintLabel=" + requiresSellerToPrintLabel +
                ", minimumTopUpAmount=" + minimumTopUpAmount +
                '}';
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelQuote.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
