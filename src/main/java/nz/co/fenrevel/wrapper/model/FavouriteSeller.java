/*
 * Extends Member with the settings kept for a favourite seller: an option string, the current
 * listing count held as a string rather than a number, and an email option string. Parcel transfer
 * goes through the generated PaperParcelFavouriteSeller.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class FavouriteSeller extends Member implements Parcelable {
    public static final Creator<FavouriteSeller> CREATOR = PaperParcelFavouriteSeller.CREATOR;

    private String option;
	/**
	 * Stored as text, so a caller needing a number must parse it.
	 */
	private String currentListingCount;
	private String emailOptions;

	public String getOption() {
		return option;
	}
	public void setOption(String option) {
		this.option = option;
	}
	public String getCurrentListingCount() {
		return currentListingCount;
	}
	public void setCurrentListingCount(String currentListingCount) {
		this.currentListingCount = currentListingCount;
	}
	public String getEmailOptions() {
		return emailOptions;
	}
	public void setEmailOptions(String emailOptions) {
		this.emailOptions = emailOptions;
	}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFavouriteSeller.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
