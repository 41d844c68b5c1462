/*
 * The bid outcome, on top of GenericResponse: too-high and too-low flags, whether the reserve is
 * met, the minimum next bid, a status code and the Listing. Parcelling is delegated to
 * PaperParcelBidResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.Listing;
import paperparcel.PaperParcel;

@PaperParcel
public class BidResponse extends GenericResponse implements Parcelable {

	/**
	 * The flags start false and the numbers start at 0 until they are set, and listing stays null.
	 */
	private boolean isTooHigh;
	private boolean isTooLow;
	private boolean isReserveMet;
	private double minimumNextBid;
	private int statusCode;
	private Listing listing;

	@SuppressWarnings("unused")
	public static final Creator<BidResponse> CREATOR = PaperParcelBidResponse.CREATOR;

	public boolean isTooHigh() {
		return isTooHigh;
	}

	/**
	 * The setters keep the is prefix of the field name, while the getters use it as the boolean
	 * prefix, so isTooHigh() pairs with setIsTooHigh.
	 */
	public void setIsTooHigh(boolean isTooHigh) {
		this.isTooHigh = isTooHigh;
	}

	public boolean isTooLow() {
		return isTooLow;
	}

	public void setIsTooLow(boolean isTooLow) {
		this.isTooLow = isTooLow;
	}

	public boolean isReserveMet() {
		return isReserveMet;
	}

	public void setIsReserveMet(boolean isReserveMet) {
		this.isReserveMet = isReserveMet;
	}

	public double getMinimumNextBid() {
		return minimumNextBid;
	}

	public void setMinimumNextBid(double minimumNextBid) {
		this.minimumNextBid = minimumNextBid;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public Listing getListing() {
		return listing;
	}

	public void setListing(Listing listing) {
		this.listing = listing;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelBidResponse.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
