/*
 * Writes a QuotesStatusResponse to a Parcel and back: four lists (pickup addresses, pickup dates,
 * packaging types and parcels), one sold-item object, three strings and an int status code. The
 * creator builds an empty instance with the no-argument constructor and fills it through setters.
 * Each setter takes the next value in exactly the order writeToParcel produced them. The two sides
 * must stay in step, because the Parcel holds no field tags and one mismatch misreads every field
 * after it.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.PickupDate;
import nz.co.fenrevel.wrapper.model.QuoteSoldItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelQuotesStatusResponse {
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Each list adapter refers to the element adapter declared just above it, so these pairs must
   * keep their relative order.
   */
  static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER =
      new ListAdapter<>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

  static final TypeAdapter<PickupDate> PICKUP_DATE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PickupDate>> PICKUP_DATE_LIST_ADAPTER =
      new ListAdapter<>(PICKUP_DATE_PARCELABLE_ADAPTER);

  /**
   * Unlike the other element adapters here, this one is given QuoteSoldItem's own CREATOR to
   * rebuild the object.
   */
  static final TypeAdapter<QuoteSoldItem> QUOTE_SOLD_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(QuoteSoldItem.CREATOR);

  static final TypeAdapter<PackagingType> PACKAGING_TYPE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PackagingType>> PACKAGING_TYPE_LIST_ADAPTER =
      new ListAdapter<>(PACKAGING_TYPE_PARCELABLE_ADAPTER);

  /**
   * The model's Parcel type shares its simple name with the imported android.os.Parcel stream
   * type, so it is written fully qualified.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.Parcel> PARCEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<nz.co.fenrevel.wrapper.model.Parcel>> PARCEL_LIST_ADAPTER =
      new ListAdapter<>(PARCEL_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<QuotesStatusResponse> CREATOR = new Parcelable.Creator<QuotesStatusResponse>() {
    @Override
    public QuotesStatusResponse createFromParcel(Parcel source) {

      // It is the order of the setter calls below that decides which stored value each field
      // receives, not the order in which the fields are declared.
      QuotesStatusResponse quotesStatusResponse1 = new QuotesStatusResponse();

      quotesStatusResponse1.setPickUpAddresses(
          Utils.<List<DeliveryAddress>>readNullable(source, DELIVERY_ADDRESS_LIST_ADAPTER));

      quotesStatusResponse1.setPickupDates(
          Utils.<List<PickupDate>>readNullable(source, PICKUP_DATE_LIST_ADAPTER));

      quotesStatusResponse1.setQuoteSoldItem(
          QUOTE_SOLD_ITEM_PARCELABLE_ADAPTER.readFromParcel(source));

      quotesStatusResponse1.setPackagingTypes(
          Utils.<List<PackagingType>>readNullable(source, PACKAGING_TYPE_LIST_ADAPTER));

      quotesStatusResponse1.setParcels(
          Utils.<List<nz.co.fenrevel.wrapper.model.Parcel>>readNullable(source, PARCEL_LIST_ADAPTER));

      quotesStatusResponse1.setDefaultBookingName(
          StaticAdapters.STRING_ADAPTER.readFromParcel(source));

      quotesStatusResponse1.setPreviousPickupInstructions(
          StaticAdapters.STRING_ADAPTER.readFromParcel(source));

      quotesStatusResponse1.setDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

      // The status code is the last value written, so it is read last.
      quotesStatusResponse1.setStatusCode(source.readInt());

      return quotesStatusResponse1;
    }

    @Override
    public QuotesStatusResponse[] newArray(int size) {
      return new QuotesStatusResponse[size];
    }
  };

  static void writeToParcel(QuotesStatusResponse value, Parcel dest, int flags) {
    // Lists are wrapped with writeNullable so that null lists survive the round trip. The sold
    // item and the strings go straight through their own adapters.
    Utils.writeNullable(value.getPickUpAddresses(), dest, flags, DELIVERY_ADDRESS_LIST_ADAPTER);
    Utils.writeNullable(value.getPickupDates(), dest, flags, PICKUP_DATE_LIST_ADAPTER);
    QUOTE_SOLD_ITEM_PARCELABLE_ADAPTER.writeToParcel(value.getQuoteSoldItem(), dest, flags);
    Utils.writeNullable(value.getPackagingTypes(), dest, flags, PACKAGING_TYPE_LIST_ADAPTER);
    Utils.writeNullable(value.getParcels(), dest, flags, PARCEL_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDefaultBookingName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPreviousPickupInstructions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getStatusCode());
  }
}
