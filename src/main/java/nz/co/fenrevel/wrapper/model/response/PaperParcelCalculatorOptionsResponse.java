/*
 * Packs a CalculatorOptionsResponse into an Android Parcel and unpacks it in the same order: two
 * lists, then a description string, then an int status code. Each list uses a list adapter built
 * over an element adapter and is wrapped so that a null list stays null. createFromParcel reads
 * all four values, then sets them on a new response.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CourierFilter;
import nz.co.fenrevel.wrapper.model.PickupRegion;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelCalculatorOptionsResponse {
  static final TypeAdapter<CourierFilter> COURIER_FILTER_PARCELABLE_ADAPTER = new ParcelableAdapter<CourierFilter>(null);

  /**
   * Built from the element adapter declared just above. Static fields initialise in source order,
   * so that adapter must stay first.
   */
  static final TypeAdapter<List<CourierFilter>> COURIER_FILTER_LIST_ADAPTER = new ListAdapter<CourierFilter>(COURIER_FILTER_PARCELABLE_ADAPTER);

  static final TypeAdapter<PickupRegion> PICKUP_REGION_PARCELABLE_ADAPTER = new ParcelableAdapter<PickupRegion>(null);

  static final TypeAdapter<List<PickupRegion>> PICKUP_REGION_LIST_ADAPTER = new ListAdapter<PickupRegion>(PICKUP_REGION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<CalculatorOptionsResponse> CREATOR = new Parcelable.Creator<CalculatorOptionsResponse>() {
    @Override
    public CalculatorOptionsResponse createFromParcel(Parcel source) {
      // courierFilters precedes pickupRegions on both sides. Both are lists, so swapping the reads
      // would feed courier filter bytes to the pickup region adapter.
      List<CourierFilter> courierFilters = Utils.readNullable(source, COURIER_FILTER_LIST_ADAPTER);
      List<PickupRegion> pickupRegions = Utils.readNullable(source, PICKUP_REGION_LIST_ADAPTER);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // statusCode is the last value, so any misalignment in the earlier reads shows up here as a
      // wrong code.
      int statusCode = source.readInt();
      CalculatorOptionsResponse value = new CalculatorOptionsResponse();
      value.setCourierFilters(courierFilters);
      value.setPickupRegions(pickupRegions);
      value.setDescription(description);
      value.setStatusCode(statusCode);
      return value;
    }

    @Override
    public CalculatorOptionsResponse[] newArray(int size) {
      return new CalculatorOptionsResponse[size];
    }
  };

  /**
   * Mirrors createFromParcel. flags is handed to both list adapters along with each list.
   */
  static void writeToParcel(CalculatorOptionsResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.getCourierFilters(), dest, flags, COURIER_FILTER_LIST_ADAPTER);
    Utils.writeNullable(value.getPickupRegions(), dest, flags, PICKUP_REGION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getStatusCode());
  }
}
