/*
 * Pairs a string key with a ListingPhoto value. It is parcelled by the generated
 * PaperParcelListingPhotos, which writes the nested ListingPhoto along with the key.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * One entry of a listing's photo list: a key paired with the photo's sizes.
 */
@PaperParcel
public class ListingPhotos implements Parcelable {
    public static final Creator<ListingPhotos> CREATOR = PaperParcelListingPhotos.CREATOR;

    private String key;
    /**
     * May be null. The getter returns this same ListingPhoto, so setters called on it change this
     * entry.
     */
    private ListingPhoto value;

    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public ListingPhoto getValue() {
        return value;
    }
    public void setValue(ListingPhoto value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingPhotos.writeToParcel(this, dest, flags);
    }
}
