/*
 * Converts a ShippingGenericResponse, which holds a description string and an int status code, to
 * and from an Android Parcel. writeToParcel writes the string and then the int through getters.
 * CREATOR reads them in that same order and applies them to a new instance with setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all") final class PaperParcelShippingGenericResponse {
  static final Parcelable.Creator<ShippingGenericResponse> CREATOR = new Parcelable.Creator<ShippingGenericResponse>() {
    @Override
    public ShippingGenericResponse createFromParcel(Parcel source) {
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The status code is read second because it was written after the description.
      int statusCode = source.readInt();
      ShippingGenericResponse __result = new ShippingGenericResponse();
      __result.setDescription(description);
      __result.setStatusCode(statusCode);
      return __result;
    }

    @Override
    public ShippingGenericResponse[] newArray(int size) {
      return new ShippingGenericResponse[size];
    }
  };

  static void writeToParcel(ShippingGenericResponse shipping$generic$response, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(shipping$generic$response.getDescription(), dest, flags);
    dest.writeInt(shipping$generic$response.getStatusCode());
  }
}
