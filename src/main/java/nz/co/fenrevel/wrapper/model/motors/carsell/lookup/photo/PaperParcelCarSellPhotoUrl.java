/*
 * Converts CarSellPhotoUrl to and from a Parcel. writeToParcel writes six URL strings followed by
 * the photo id. CREATOR reads them back in the same order and passes them by position to the
 * seven-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCarSellPhotoUrl {
  static final Parcelable.Creator<CarSellPhotoUrl> CREATOR = new Parcelable.Creator<CarSellPhotoUrl>() {
    public CarSellPhotoUrl createFromParcel(Parcel parcel) {
      // Reads in the order thumbnail, list, medium, gallery, large, fullSize, photoId. This must
      // match the order in writeToParcel exactly, or the values land in the wrong fields.
      return new CarSellPhotoUrl(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          parcel.readInt());
    }

    public CarSellPhotoUrl[] newArray(int size) {
      return new CarSellPhotoUrl[size];
    }
  };

  static void writeToParcel(CarSellPhotoUrl value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.thumbnail, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.list, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.medium, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.gallery, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.large, parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.fullSize, parcel, flags);
    // The int is written last, after all six strings.
    parcel.writeInt(value.photoId);
  }
}
