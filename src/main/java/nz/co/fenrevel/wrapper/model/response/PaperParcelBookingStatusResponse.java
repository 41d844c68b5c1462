/*
 * Moves a BookingStatusResponse through an Android Parcel and back, reading and writing eight
 * values in one shared order. Most values are nested objects, each handled by its own adapter and
 * wrapped so that a null survives the round trip. The list of parcels uses a list adapter built on
 * top of the element adapter. createFromParcel reads everything into locals first, then populates
 * a new instance through setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.PickupTime;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelBookingStatusResponse {
  /**
   * Must stay above PARCEL_LIST_ADAPTER. Static fields initialise in source order, and the list
   * adapter captures this one when it is built.
   */
  static final TypeAdapter<Parcel> PARCEL_PARCELABLE_ADAPTER = new ParcelableAdapter<Parcel>(null);

  static final TypeAdapter<List<Parcel>> PARCEL_LIST_ADAPTER = new ListAdapter<Parcel>(PARCEL_PARCELABLE_ADAPTER);

  /**
   * Used for both origin and destination, which sit next to each other in the parcel. Swapping
   * their reads would swap the two addresses without any error.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeliveryAddress>(null);

  static final TypeAdapter<PickupTime> PICKUP_TIME_PARCELABLE_ADAPTER = new ParcelableAdapter<PickupTime>(null);

  static final TypeAdapter<AcceptedBooking> ACCEPTED_BOOKING_PARCELABLE_ADAPTER = new ParcelableAdapter<AcceptedBooking>(null);

  static final Parcelable.Creator<BookingStatusResponse> CREATOR = new Parcelable.Creator<BookingStatusResponse>() {
    // The parameter is written as android.os.Parcel because the imported model type Parcel already
    // takes the simple name in this file.
    @Override
    public BookingStatusResponse createFromParcel(android.os.Parcel source) {
      // A null list reads back as null rather than empty, because a presence marker is written
      // before the list. An empty list stays empty.
      List<Parcel> parcels = Utils.readNullable(source, PARCEL_LIST_ADAPTER);
      DeliveryAddress origin = Utils.readNullable(source, DELIVERY_ADDRESS_PARCELABLE_ADAPTER);
      DeliveryAddress destination = Utils.readNullable(source, DELIVERY_ADDRESS_PARCELABLE_ADAPTER);
      // The only boolean here, written as 1 or 0; anything other than 1 reads back as false.
      boolean deliveryAddressSuppliedBySeller = source.readInt() == 1;
      PickupTime pickupTime = Utils.readNullable(source, PICKUP_TIME_PARCELABLE_ADAPTER);
      AcceptedBooking acceptedBooking = Utils.readNullable(source, ACCEPTED_BOOKING_PARCELABLE_ADAPTER);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int statusCode = source.readInt();
      BookingStatusResponse value = new BookingStatusResponse();
      value.setParcels(parcels);
      value.setOrigin(origin);
      value.setDestination(destination);
      value.setDeliveryAddressSuppliedBySeller(deliveryAddressSuppliedBySeller);
      value.setPickupTime(pickupTime);
      value.setAcceptedBooking(acceptedBooking);
      value.setDescription(description);
      value.setStatusCode(statusCode);
      return value;
    }

    @Override
    public BookingStatusResponse[] newArray(int size) {
      return new BookingStatusResponse[size];
    }
  };

  /**
   * Same order as createFromParcel. flags is passed to each nested adapter along with the value.
   */
  static void writeToParcel(BookingStatusResponse value, android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getParcels(), dest, flags, PARCEL_LIST_ADAPTER);
    Utils.writeNullable(value.getOrigin(), dest, flags, DELIVERY_ADDRESS_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getDestination(), dest, flags, DELIVERY_ADDRESS_PARCELABLE_ADAPTER);
    dest.writeInt(value.isDeliveryAddressSuppliedBySeller() ? 1 : 0);
    Utils.writeNullable(value.getPickupTime(), dest, flags, PICKUP_TIME_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getAcceptedBooking(), dest, flags, ACCEPTED_BOOKING_PARCELABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getStatusCode());
  }
}
