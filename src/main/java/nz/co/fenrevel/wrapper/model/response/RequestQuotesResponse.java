/*
 * Holds the outcome of a shipping quote request: a success flag, the account balance, the list of
 * quotes, and the origin and destination addresses. These sit on top of the description and status
 * code inherited from ShippingGenericResponse. Reading and writing a Parcel are both handed to the
 * generated PaperParcelRequestQuotesResponse, so that class decides how these fields and the
 * inherited ones are laid out.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Quote;

import paperparcel.PaperParcel;

/**
 * The shipping quotes couriers offer for a parcel, between its origin and destination.
 */
@PaperParcel
public class RequestQuotesResponse extends ShippingGenericResponse implements Parcelable {
    /**
     * Hides the superclass CREATOR, so unparcelling through this class yields a
     * RequestQuotesResponse with its quotes, not a bare ShippingGenericResponse.
     */
    public static final Creator<RequestQuotesResponse> CREATOR = PaperParcelRequestQuotesResponse.CREATOR;

    private boolean success;
    private float accountBalance;
    private List<Quote> quotes;
    private DeliveryAddress origin;
    private DeliveryAddress destination;

    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public float getAccountBalance() {
        return accountBalance;
    }
    public void setAccountBalance(float accountBalance) {
        this.accountBalance = accountBalance;
    }
    public List<Quote> getQuotes() {
        return quotes;
    }
    public void setQuotes(List<Quote> quotes) {
        this.quotes = quotes;
    }
    public DeliveryAddress getOrigin() {
        return origin;
    }
    public void setOrigin(DeliveryAddress origin) {
        this.origin = origin;
    }
    public DeliveryAddress getDestination() {
        return destination;
    }
    public void setDestination(DeliveryAddress destination) {
        this.destination = destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelRequestQuotesResponse.writeToParcel(this, dest, flags);
    }
}
