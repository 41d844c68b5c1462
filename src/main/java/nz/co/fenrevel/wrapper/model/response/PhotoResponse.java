/*
 * Holds the status, id and URLs of an uploaded photo. It is made Parcelable by taking its CREATOR
 * from the generated PaperParcelPhotoResponse and sending writeToParcel to the same class, so the
 * two directions use one field order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.listing.PhotoUrl;

import paperparcel.PaperParcel;

/**
 * The result of a photo upload: its status, id and URLs.
 */
@PaperParcel
public class PhotoResponse implements Parcelable {
    /**
     * Reading comes from the generated class, which mirrors the writeToParcel delegate below.
     */
    public static final Creator<PhotoResponse> CREATOR = PaperParcelPhotoResponse.CREATOR;

    private int status;
    private int photoId;
    private PhotoUrl photoUrls;

    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public int getPhotoId() {
        return photoId;
    }
    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
    public PhotoUrl getPhotoUrls() {
        return photoUrls;
    }
    public void setPhotoUrls(PhotoUrl photoUrls) {
        this.photoUrls = photoUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPhotoResponse.writeToParcel(this, dest, flags);
    }
}
