/*
 * Serialises a CourierRatesResponse to a Parcel and rebuilds it from three values in fixed order:
 * a nullable list of shipping rates, a description string and an int status code. Unlike most
 * response types here, it carries no request string, error description or RequestError.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.ShippingRate;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCourierRatesResponse {

  static final TypeAdapter<ShippingRate> SHIPPING_RATE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<ShippingRate>> SHIPPING_RATE_LIST_ADAPTER =
      new ListAdapter<>(SHIPPING_RATE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<CourierRatesResponse> CREATOR =
      new Parcelable.Creator<CourierRatesResponse>() {
        public CourierRatesResponse createFromParcel(Parcel in) {

          // The list is wrapped by readNullable, and the ListAdapter reads each element with the
          // shipping-rate adapter.
          List<ShippingRate> lRates =
              Utils.<List<ShippingRate>>readNullable(in, SHIPPING_RATE_LIST_ADAPTER);

          String sDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          // Read raw with readInt, so any int, including zero or a negative, round-trips
          // unchanged.
          int iStatusCode = in.readInt();

          CourierRatesResponse result = new CourierRatesResponse();
          result.setRates(lRates);
          result.setDescription(sDescription);
          result.setStatusCode(iStatusCode);
          return result;
        }

        public CourierRatesResponse[] newArray(int size) {
          return new CourierRatesResponse[size];
        }
      };

  static void writeToParcel(CourierRatesResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.getRates(), dest, flags, SHIPPING_RATE_LIST_ADAPTER);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);

    dest.writeInt(value.getStatusCode());
  }
}
