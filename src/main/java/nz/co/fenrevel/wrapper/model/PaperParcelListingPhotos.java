/*
 * Parcels a ListingPhotos pair: the string key first, then the ListingPhoto value through a
 * parcelable adapter. createFromParcel mirrors writeToParcel and rebuilds the pair with its two
 * setters.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelListingPhotos {
  static final TypeAdapter<ListingPhoto> LISTING_PHOTO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingPhoto>(null);

  static final Creator<ListingPhotos> CREATOR = new Creator<ListingPhotos>() {
    @Override public ListingPhotos createFromParcel(Parcel parcel) {
      String key = STRING_ADAPTER.readFromParcel(parcel);
      // The local is named value to match the property, so the result object takes the name
      // value1.
      ListingPhoto value = LISTING_PHOTO_PARCELABLE_ADAPTER.readFromParcel(parcel);
      ListingPhotos value1 = new ListingPhotos();
      value1.setKey(key);
      value1.setValue(value);
      return value1;
    }

    @Override public ListingPhotos[] newArray(int size) {
      return new ListingPhotos[size];
    }
  };

  static void writeToParcel(ListingPhotos value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    // The photo goes straight through its adapter with no Utils nullable wrapper, and must be read
    // back the same way.
    LISTING_PHOTO_PARCELABLE_ADAPTER.writeToParcel(value.getValue(), dest, flags);
  }
}
