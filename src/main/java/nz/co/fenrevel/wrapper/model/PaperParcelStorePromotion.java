/*
 * Parcels a StorePromotion as its single imageUri string. Both directions read and write the field
 * directly rather than through accessors, so imageUri must stay accessible from this package.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelStorePromotion {
  static final Parcelable.Creator<StorePromotion> CREATOR = new Parcelable.Creator<StorePromotion>() {
    public StorePromotion createFromParcel(Parcel source) {
        StorePromotion target = new StorePromotion();

        target.imageUri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

        return target;
    }

    public StorePromotion[] newArray(int size) {
      return new StorePromotion[size];
    }
  };

  static void writeToParcel(StorePromotion value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.imageUri, dest, flags);
  }
}
