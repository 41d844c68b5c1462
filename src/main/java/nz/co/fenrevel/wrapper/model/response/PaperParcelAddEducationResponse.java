/*
 * Serialises an AddEducationResponse to a Parcel and back. writeToParcel emits the education id,
 * the success flag encoded as 1 or 0, three strings and the RequestError. CREATOR reads that same
 * sequence into a fresh instance through its setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAddEducationResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AddEducationResponse> CREATOR =
      new Parcelable.Creator<AddEducationResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AddEducationResponse createFromParcel(Parcel parcel) {
          // Read by position only: nothing in the Parcel labels this int, so it is the education
          // id just because writeToParcel writes that first.
          int educationId = parcel.readInt();
          // Any stored int other than 1 decodes as false; writeToParcel only ever stores 1 or 0.
          boolean success = parcel.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          AddEducationResponse newObject = new AddEducationResponse();
          newObject.setEducationId(educationId);
          newObject.setSuccess(success);
          newObject.setDescription(description);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public AddEducationResponse[] newArray(int size) {
          return new AddEducationResponse[size];
        }
      };

  static void writeToParcel(AddEducationResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.getEducationId());
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    // Writes the error description, then the error. A new field inserted between writes needs the
    // same insertion in createFromParcel, or every later value shifts.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
