/*
 * Converts MetadataResponse to and from a Parcel using one adapter per field. The request is
 * written before the lookup data, and CREATOR reads them back in that same order into the
 * two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup.CarSellCreateLookupMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.CarSellRequestMetadata;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelMetadataResponse {
  static final TypeAdapter<CarSellRequestMetadata> CAR_SELL_REQUEST_METADATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Rebuilds the lookup data through CarSellCreateLookupMetadata.CREATOR.
   */
  static final TypeAdapter<CarSellCreateLookupMetadata> CAR_SELL_CREATE_LOOKUP_METADATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(CarSellCreateLookupMetadata.CREATOR);

  static final Parcelable.Creator<MetadataResponse> CREATOR = new Parcelable.Creator<MetadataResponse>() {
    public MetadataResponse createFromParcel(Parcel parcel) {
      // The request must be read first, because writeToParcel writes it first.
      return new MetadataResponse(
          CAR_SELL_REQUEST_METADATA_PARCELABLE_ADAPTER.readFromParcel(parcel),
          CAR_SELL_CREATE_LOOKUP_METADATA_PARCELABLE_ADAPTER.readFromParcel(parcel));
    }

    public MetadataResponse[] newArray(int size) {
      return new MetadataResponse[size];
    }
  };

  static void writeToParcel(MetadataResponse value, Parcel parcel, int flags) {
    CAR_SELL_REQUEST_METADATA_PARCELABLE_ADAPTER.writeToParcel(value.request, parcel, flags);
    CAR_SELL_CREATE_LOOKUP_METADATA_PARCELABLE_ADAPTER.writeToParcel(value.lookupData, parcel, flags);
  }
}
