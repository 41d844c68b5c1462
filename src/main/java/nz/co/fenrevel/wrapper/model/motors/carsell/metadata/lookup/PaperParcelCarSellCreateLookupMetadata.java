/*
 * Parcel helper for CarSellCreateLookupMetadata. It builds one adapter per field type once,
 * nesting the Parcelable adapters for photo URLs and makes-and-models inside list adapters. All
 * fields move in a fixed order: photo URLs, fees, makes-and-models, then seller. CREATOR reads in
 * that order and writeToParcel writes in it, so any change to one must be mirrored in the other or
 * later fields are read from the wrong bytes.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo.CarSellPhotoUrl;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelCarSellCreateLookupMetadata {
  /**
   * Each element adapter must be declared above the list adapter that wraps it, because a static
   * initializer may not refer by simple name to a field declared below it.
   */
  static final TypeAdapter<CarSellPhotoUrl> CAR_SELL_PHOTO_URL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(CarSellPhotoUrl.CREATOR);

  static final TypeAdapter<List<CarSellPhotoUrl>> CAR_SELL_PHOTO_URL_LIST_ADAPTER =
      new ListAdapter<>(CAR_SELL_PHOTO_URL_PARCELABLE_ADAPTER);

  static final TypeAdapter<CarSellFees> CAR_SELL_FEES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(CarSellFees.CREATOR);

  static final TypeAdapter<CarMakeAndModels> CAR_MAKE_AND_MODELS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(CarMakeAndModels.CREATOR);

  static final TypeAdapter<List<CarMakeAndModels>> CAR_MAKE_AND_MODELS_LIST_ADAPTER =
      new ListAdapter<>(CAR_MAKE_AND_MODELS_PARCELABLE_ADAPTER);

  static final TypeAdapter<SellerInfo> SELLER_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(SellerInfo.CREATOR);

  static final Parcelable.Creator<CarSellCreateLookupMetadata> CREATOR =
      new Parcelable.Creator<CarSellCreateLookupMetadata>() {
        @Override
        public CarSellCreateLookupMetadata createFromParcel(Parcel source) {
          // Both lists use the nullable read helper to match writeNullable on the write side; fees
          // and seller are read directly through their Parcelable adapters.
          List<CarSellPhotoUrl> photoUrls =
              Utils.readNullable(source, CAR_SELL_PHOTO_URL_LIST_ADAPTER);
          CarSellFees fees = CAR_SELL_FEES_PARCELABLE_ADAPTER.readFromParcel(source);
          List<CarMakeAndModels> makeAndModels =
              Utils.readNullable(source, CAR_MAKE_AND_MODELS_LIST_ADAPTER);
          SellerInfo sellerInfo = SELLER_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
          // The constructor takes only photoUrls, so the three inherited fields are assigned
          // afterwards. This works because the helper shares the model's package and those fields
          // are package-private.
          CarSellCreateLookupMetadata metadata = new CarSellCreateLookupMetadata(photoUrls);
          metadata.fees = fees;
          metadata.makesAndModels = makeAndModels;
          metadata.seller = sellerInfo;
          return metadata;
        }

        @Override
        public CarSellCreateLookupMetadata[] newArray(int size) {
          return new CarSellCreateLookupMetadata[size];
        }
      };

  /**
   * Writes in exactly CREATOR's read order: photo list, fees, makes-and-models list, seller.
   */
  static void writeToParcel(CarSellCreateLookupMetadata input, Parcel dest, int flags) {
    Utils.writeNullable(input.photoUrls, dest, flags, CAR_SELL_PHOTO_URL_LIST_ADAPTER);
    CAR_SELL_FEES_PARCELABLE_ADAPTER.writeToParcel(input.fees, dest, flags);
    Utils.writeNullable(input.makesAndModels, dest, flags, CAR_MAKE_AND_MODELS_LIST_ADAPTER);
    SELLER_INFO_PARCELABLE_ADAPTER.writeToParcel(input.seller, dest, flags);
  }
}
