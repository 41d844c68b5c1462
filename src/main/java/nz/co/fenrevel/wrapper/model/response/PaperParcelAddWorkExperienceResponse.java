/*
 * Converts an AddWorkExperienceResponse to and from a Parcel with a fixed positional layout:
 * work-experience id, success flag, description, request, error description, RequestError.
 * writeToParcel produces that layout from getters, and CREATOR.createFromParcel consumes it into
 * setters. Adding or removing a field means editing both methods at the same position.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAddWorkExperienceResponse {
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AddWorkExperienceResponse> CREATOR =
      new Parcelable.Creator<AddWorkExperienceResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AddWorkExperienceResponse createFromParcel(Parcel parcel) {
          int workExperienceId = parcel.readInt();
          // For example, a written 1 reads back as true and a written 0 as false.
          boolean success = parcel.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          // All values are read before the object is created, then applied through setters. The
          // setter order does not affect the Parcel; only the read order above does.
          AddWorkExperienceResponse newObject = new AddWorkExperienceResponse();
          newObject.setWorkExperienceId(workExperienceId);
          newObject.setSuccess(success);
          newObject.setDescription(description);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public AddWorkExperienceResponse[] newArray(int size) {
          // Each slot starts as null.
          return new AddWorkExperienceResponse[size];
        }
      };

  static void writeToParcel(AddWorkExperienceResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.getWorkExperienceId());
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
