/*
 * Converts a ParcelableGenericResponse to and from an Android Parcel. writeToParcel writes the
 * success flag as an int, followed by the description, request, error description and error.
 * createFromParcel reads the five values in that order and applies each through a setter on a new
 * instance. The only static adapter handles the RequestError, while strings use the shared string
 * adapter.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelParcelableGenericResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<ParcelableGenericResponse> CREATOR
      = new Parcelable.Creator<ParcelableGenericResponse>() {
    @Override public ParcelableGenericResponse createFromParcel(Parcel source) {
      // success is written as 1 or 0. Any other int read here would come back as false.
      boolean __success = source.readInt() == 1;
      String __description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError __error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      ParcelableGenericResponse value = new ParcelableGenericResponse();
      value.setSuccess(__success);
      value.setDescription(__description);
      value.setRequest(__request);
      value.setErrorDescription(__errorDescription);
      value.setError(__error);
      return value;
    }

    @Override public ParcelableGenericResponse[] newArray(int size) {
      return new ParcelableGenericResponse[size];
    }
  };

  static void writeToParcel(ParcelableGenericResponse value, Parcel dest, int flags) {
    // This must stay the first write so that the first readInt in createFromParcel receives it.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
