/*
 * Moves an AddSkillResponse across a Parcel. writeToParcel writes the skill id, the success flag,
 * three strings and the RequestError. CREATOR.createFromParcel reads the same six values in the
 * same order and sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAddSkillResponse {
  /**
   * One adapter instance serves both directions for the error field.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<AddSkillResponse> CREATOR =
      new Parcelable.Creator<AddSkillResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AddSkillResponse createFromParcel(Parcel parcel) {
          // The skill id and the flag are both ints, so the only thing keeping them apart is that
          // this read comes first, as the write does.
          int skillId = parcel.readInt();
          boolean success = parcel.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          AddSkillResponse newObject = new AddSkillResponse();
          newObject.setSkillId(skillId);
          newObject.setSuccess(success);
          newObject.setDescription(description);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public AddSkillResponse[] newArray(int size) {
          return new AddSkillResponse[size];
        }
      };

  static void writeToParcel(AddSkillResponse value, Parcel parcel, int flags) {
    parcel.writeInt(value.getSkillId());
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    // The three strings go description, request, error description. Reordering them would not
    // fail; it would silently move text between fields.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
