/*
 * Writes a PhotoResponse to a Parcel and reads it back. status and photoId go as plain ints, then
 * photoUrls goes through a Parcelable adapter, and CREATOR reads them in the order writeToParcel
 * writes them.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.listing.PhotoUrl;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelPhotoResponse {

  static final TypeAdapter<PhotoUrl> PHOTO_URL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PhotoUrl>(null);

  static final Parcelable.Creator<PhotoResponse> CREATOR = new Parcelable.Creator<PhotoResponse>() {
    @Override public PhotoResponse createFromParcel(Parcel source) {
      int status = source.readInt();
      int photoId = source.readInt();
      // photoUrls is read without a null marker, mirroring the unwrapped write below, so any null
      // is handled by the adapter alone.
      PhotoUrl photoUrls = PHOTO_URL_PARCELABLE_ADAPTER.readFromParcel(source);
      PhotoResponse value = new PhotoResponse();
      value.setStatus(status);
      value.setPhotoId(photoId);
      value.setPhotoUrls(photoUrls);
      return value;
    }

    @Override public PhotoResponse[] newArray(int size) {
      return new PhotoResponse[size];
    }
  };

  static void writeToParcel(PhotoResponse value, Parcel dest, int flags) {
    dest.writeInt(value.getStatus());
    dest.writeInt(value.getPhotoId());
    PHOTO_URL_PARCELABLE_ADAPTER.writeToParcel(value.getPhotoUrls(), dest, flags);
  }
}
