/*
 * Holds seven strings, one per size name from thumbnail to plusSize, plus an Integer photo id. It
 * has plain accessors and gets Parcelable support from the generated PaperParcelListingPhoto.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * The URLs of one listing photo in each size, and its id.
 */
@PaperParcel
public class ListingPhoto implements Parcelable {
    public static final Creator<ListingPhoto> CREATOR = PaperParcelListingPhoto.CREATOR;

    /**
     * Each size field is set on its own and may be null. No method picks another size when one is
     * null.
     */
    private String thumbnail;
    private String list;
    private String medium;
    private String gallery;
    private String large;
    private String fullSize;
    private String plusSize;
    /**
     * An Integer rather than an int, so null can mean no id was set, where a primitive would read
     * 0. Unboxing it while it is null throws NullPointerException.
     */
    private Integer photoId;

    public String getThumbnail() {
        return thumbnail;
    }
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    public String getList() {
        return list;
    }
    public void setList(String list) {
        this.list = list;
    }
    public String getMedium() {
        return medium;
    }
    public void setMedium(String medium) {
        this.medium = medium;
    }
    public String getGallery() {
        return gallery;
    }
    public void setGallery(String gallery) {
        this.gallery = gallery;
    }
    public String getLarge() {
        return large;
    }
    public void setLarge(String large) {
        this.large = large;
    }
    public String getFullSize() {
        return fullSize;
    }
    public void setFullSize(String fullSize) {
        this.fullSize = fullSize;
    }
    public String getPlusSize() {
        return plusSize;
    }
    public void setPlusSize(String plusSize) {
        this.plusSize = plusSize;
    }
    public Integer getPhotoId() {
        return photoId;
    }
    public void setPhotoId(Integer photoId) {
        this.photoId = photoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingPhoto.writeToParcel(this, dest, flags);
    }
}
