/*
 * Mutable holder for a parcel's tracking state: a TrackingStatus plus three free-text strings,
 * filled through setters and parcelled by PaperParcelTracking.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrapper of the <code>Tracking</code> object in the API.
 * 
 */
public class Tracking implements Parcelable {

    public static final Parcelable.Creator<Tracking> CREATOR = PaperParcelTracking.CREATOR;

	private TrackingStatus status;
	/**
	 * Event times are kept as raw strings; nothing here parses them or checks their format.
	 */
	private String statusEventOccured;
	private String statusEventChecked;
	private String furtherInformation;

	/**
	 * Can return null, since nothing here gives the status a default value.
	 */
	public TrackingStatus getStatus() {
		return status;
	}

	public void setStatus(TrackingStatus status) {
		this.status = status;
	}

	public String getStatusEventOccured() {
		return statusEventOccured;
	}

	public void setStatusEventOccured(String statusEventOccured) {
		this.statusEventOccured = statusEventOccured;
	}

	public String getStatusEventChecked() {
		return statusEventChecked;
	}

	public void setStatusEventChecked(String statusEventChecked) {
		this.statusEventChecked = statusEventChecked;
	}

	public String getFurtherInformation() {
		return furtherInformation;
	}

	public void setFurtherInformation(String furtherInformation) {
		this.furtherInformation = furtherInformation;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcelling is handed to PaperParcelTracking, the same class that supplies CREATOR.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelTracking.writeToParcel(this, dest, flags);
	}

}
