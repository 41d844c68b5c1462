/*
 * Stores a latitude, a longitude and an Accuracy level. It is made Parcelable through the
 * PaperParcel-generated PaperParcelGeographicLocation, which writes all three fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A point on the map, with how precisely it was located.
 */
@PaperParcel
public class GeographicLocation implements Parcelable {
    public static final Creator<GeographicLocation> CREATOR = PaperParcelGeographicLocation.CREATOR;

    /**
     * Both coordinates default to 0.0 when unset, so these fields alone cannot tell an unset
     * location from one at 0,0.
     */
    private double latitude;
    private double longitude;
    private Accuracy accuracy;

    public double getLatitude() {
        return latitude;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public double getLongitude() {
        return longitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public Accuracy getAccuracy() {
        return accuracy;
    }
    public void setAccuracy(Accuracy accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGeographicLocation.writeToParcel(this, dest, flags);
    }

    /**
     * The accuracy field may be null if never set, which is none of these four constants, NONE
     * included.
     */
    public enum Accuracy {
        NONE, ADDRESS, SUBURB, STREET
    }
}
