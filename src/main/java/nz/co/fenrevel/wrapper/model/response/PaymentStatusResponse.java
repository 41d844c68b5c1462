/*
 * Holds payment-status data on top of the inherited ping-account fields, and passes between
 * Android components as a Parcelable. Plain getters and setters expose each value, but two getters
 * treat null differently: the other-payment-methods getter substitutes an empty list, while the
 * fund-sources getter throws instead. Both parceling directions go through
 * PaperParcelPaymentStatusResponse, via writeToParcel and CREATOR, so a field added here must stay
 * visible to it to survive a round trip.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.FundSource;
import paperparcel.PaperParcel;

@PaperParcel
public class PaymentStatusResponse extends PingAccountBaseResponse implements Parcelable {
    private int quantityAvailable;
    private DeliveryAddress savedAddress;
    private List<DeliveryAddress> deliveryAddresses;
    private String deliveryRecipient;
    private List<String> otherPaymentMethods;
    private double balance;
    private List<FundSource> fundSources;
    /**
     * Starts at 0.00, so an instance whose threshold is never set reports zero rather than an
     * unset value.
     */
    private double minimumAmountForPassword = 0.00D;
    private boolean phoneNumberRequired;

    public int getQuantityAvailable() {
        return quantityAvailable;
    }

    public void setQuantityAvailable(int quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public DeliveryAddress getSavedAddress() {
        return savedAddress;
    }

    public void setSavedAddress(DeliveryAddress savedAddress) {
        this.savedAddress = savedAddress;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    public void setDeliveryAddresses(List<DeliveryAddress> deliveryAddresses) {
        this.deliveryAddresses = deliveryAddresses;
    }

    public String getDeliveryRecipient() {
        return deliveryRecipient;
    }

    public void setDeliveryRecipient(String deliveryRecipient) {
        this.deliveryRecipient = deliveryRecipient;
    }

    public List<String> getOtherPaymentMethods() {
        // When the field is null, a fresh empty ArrayList is returned but not stored. Items added
        // to that list are lost, so call the setter to keep a list.
        return otherPaymentMethods == null ? new ArrayList<>() : otherPaymentMethods;
    }

    public void setOtherPaymentMethods(List<String> otherPaymentMethods) {
        this.otherPaymentMethods = otherPaymentMethods;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<FundSource> getFundSources() {
        // Reading before setFundSources has supplied a list raises IllegalStateException rather
        // than handing callers a null.
        if (fundSources == null) {
            throw new IllegalStateException("fundSources should not be null.");
        }
        return fundSources;
    }

    public void setFundSources(List<FundSource> fundSources) {
        this.fundSources = fundSources;
    }


    public double getMinimumAmountForPassword() {
        return minimumAmountForPassword;
    }

    public void setMinimumAmountForPassword(double minimumAmountForPassword) {
        this.minimumAmountForPassword = minimumAmountForPassword;
    }

    public boolean getPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public void setPhoneNumberRequired(boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }

    /**
     * Android finds this static field by the exact name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<PaymentStatusResponse> CREATOR = PaperParcelPaymentStatusResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPaymentStatusResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
