/*
 * Flattens an AddJobResourceResponse into a Parcel and restores it. writeToParcel writes the
 * resource id, the success flag as an int, the description, request and error-description strings
 * and finally the RequestError. createFromParcel consumes them in the same sequence and applies
 * them through setters on a new instance. The two methods therefore form a single format that must
 * change together.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAddJobResourceResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AddJobResourceResponse> CREATOR =
      new Parcelable.Creator<AddJobResourceResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AddJobResourceResponse createFromParcel(Parcel parcel) {
          // Reads the resource id first, matching the first write. A zero id still reads back as
          // zero, since no default is substituted.
          int resourceId = parcel.readInt();
          boolean success = parcel.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          AddJobResourceResponse newObject = new AddJobResourceResponse();
          newObject.setResourceId(resourceId);
          newObject.setSuccess(success);
          newObject.setDescription(description);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public AddJobResourceResponse[] newArray(int size) {
          return new AddJobResourceResponse[size];
        }
      };

  static void writeToParcel(AddJobResourceResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.getResourceId());
    // Encodes success as 1 for true and 0 for false, which the == 1 comparison on read turns back
    // into the boolean.
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
