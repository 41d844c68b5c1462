/*
 * Holds a set of feedback tallies, two account dates, a listing count and an authentication flag
 * as plain fields behind getters and setters that neither check nor derive anything. It extends
 * RootModel and implements Parcelable. CREATOR and writeToParcel both hand off to
 * PaperParcelFeedbackCount, so reading and writing use the same layout. Nothing in code ties the
 * counters together: totalCount is stored as given, not summed from the positive, neutral and
 * negative fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class FeedbackCount extends RootModel implements Parcelable {

	/**
	 * Int counters start at 0 and accept any int, negatives included, because no setter checks its
	 * argument.
	 */
	private int totalCount;

	private int totalPositive;

	private int uniquePositive;

	private int totalNeutral;

	private int totalNegative;

	private int uniqueNegative;

	/**
	 * Both Date fields stay null until their setters run, so callers formatting them must handle
	 * null.
	 */
	private Date lastLoggedIn;

	private Date dateJoined;

	private int twoMonthListingCount;

	private boolean isAuthenticated;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getTotalPositive() {
		return totalPositive;
	}

	public void setTotalPositive(int totalPositive) {
		this.totalPositive = totalPositive;
	}

	public int getUniquePositive() {
		return uniquePositive;
	}

	public void setUniquePositive(int uniquePositive) {
		this.uniquePositive = uniquePositive;
	}

	public int getTotalNeutral() {
		return totalNeutral;
	}

	public void setTotalNeutral(int totalNeutral) {
		this.totalNeutral = totalNeutral;
	}

	public int getTotalNegative() {
		return totalNegative;
	}

	public void setTotalNegative(int totalNegative) {
		this.totalNegative = totalNegative;
	}

	public int getUniqueNegative() {
		return uniqueNegative;
	}

	public void setUniqueNegative(int uniqueNegative) {
		this.uniqueNegative = uniqueNegative;
	}

	public Date getLastLoggedIn() {
		return lastLoggedIn;
	}

	public void setLastLoggedIn(Date lastLoggedIn) {
		this.lastLoggedIn = lastLoggedIn;
	}

	public Date getDateJoined() {
		return dateJoined;
	}

	public void setDateJoined(Date dateJoined) {
		this.dateJoined = dateJoined;
	}

	public int getTwoMonthListingCount() {
		return twoMonthListingCount;
	}

	public void setTwoMonthListingCount(int twoMonthListingCount) {
		this.twoMonthListingCount = twoMonthListingCount;
	}

	public boolean isAuthenticated() {
		return isAuthenticated;
	}

	public void setIsAuthenticated(boolean isAuthenticated) {
		this.isAuthenticated = isAuthenticated;
	}

	/**
	 * Android's Parcelable contract needs a public static CREATOR to rebuild instances. Taking it
	 * from PaperParcelFeedbackCount keeps reading in step with the format writeToParcel produces.
	 */
	public static final Creator<FeedbackCount> CREATOR = PaperParcelFeedbackCount.CREATOR;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelFeedbackCount.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		// Returning 0 tells Android that the parcel carries no file descriptors.
		return 0;
	}
}
