/*
 * Parcels a ListingPhoto as seven strings, thumbnail through plusSize, followed by the photo id.
 * writeToParcel and CREATOR.createFromParcel walk those eight values in the same order, so the
 * size fields must stay in step in both methods.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import paperparcel.internal.Utils;

final class PaperParcelListingPhoto {
  static final Creator<ListingPhoto> CREATOR = new Creator<ListingPhoto>() {
    @Override public ListingPhoto createFromParcel(Parcel parcel) {
      // The strings go through STRING_ADAPTER directly, without the Utils nullable wrapper that
      // photoId uses below.
      String thumbnail = STRING_ADAPTER.readFromParcel(parcel);
      String list = STRING_ADAPTER.readFromParcel(parcel);
      String medium = STRING_ADAPTER.readFromParcel(parcel);
      String gallery = STRING_ADAPTER.readFromParcel(parcel);
      String large = STRING_ADAPTER.readFromParcel(parcel);
      String fullSize = STRING_ADAPTER.readFromParcel(parcel);
      String plusSize = STRING_ADAPTER.readFromParcel(parcel);
      // photoId is a boxed Integer and is read through the nullable wrapper. Its slot comes last
      // and must stay last in writeToParcel too.
      Integer photoId = Utils.readNullable(parcel, INTEGER_ADAPTER);
      ListingPhoto value = new ListingPhoto();
      value.setThumbnail(thumbnail);
      value.setList(list);
      value.setMedium(medium);
      value.setGallery(gallery);
      value.setLarge(large);
      value.setFullSize(fullSize);
      value.setPlusSize(plusSize);
      value.setPhotoId(photoId);
      return value;
    }

    @Override public ListingPhoto[] newArray(int size) {
      return new ListingPhoto[size];
    }
  };

  /**
   * The write order is the contract with createFromParcel: thumbnail, list, medium, gallery,
   * large, fullSize, plusSize, photoId.
   */
  static void writeToParcel(ListingPhoto value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getThumbnail(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getList(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMedium(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getGallery(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLarge(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getFullSize(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPlusSize(), dest, flags);
    Utils.writeNullable(value.getPhotoId(), dest, flags, INTEGER_ADAPTER);
  }
}
