/*
 * Converts a JobProfileCreateResponse to and from an Android Parcel. writeToParcel writes the
 * success flag, description and profile id, then the request, error description and error.
 * createFromParcel reads these six values in the same order. The first three go to the constructor
 * and the rest are set afterwards.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelJobProfileCreateResponse {

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<JobProfileCreateResponse> CREATOR
      = new Parcelable.Creator<JobProfileCreateResponse>() {
    @Override public JobProfileCreateResponse createFromParcel(Parcel source) {
      // The boolean travels as an int: writeToParcel stores 1 for true and 0 for false, and only
      // an exact 1 reads back as true.
      boolean __success = source.readInt() == 1;
      String __description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The profile id is a raw int. It must sit between the description and the request to line
      // up with writeToParcel.
      int __profileId = source.readInt();
      String __request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError __error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      JobProfileCreateResponse value = new JobProfileCreateResponse(__success,__description,__profileId);
      value.setRequest(__request);
      value.setErrorDescription(__errorDescription);
      value.setError(__error);
      return value;
    }

    @Override public JobProfileCreateResponse[] newArray(int size) {
      return new JobProfileCreateResponse[size];
    }
  };

  static void writeToParcel(JobProfileCreateResponse value, Parcel dest, int flags) {
    dest.writeInt(value.getSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getProfileId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
