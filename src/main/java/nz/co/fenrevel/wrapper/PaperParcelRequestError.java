/*
 * Parcels a RequestError field by field: error code, user description, developer description, then
 * the error-data list. writeToParcel and the CREATOR must keep exactly this order, since a Parcel
 * is read back sequentially with no field names.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelRequestError {

  /**
   * The enum adapter for the error code is always used through Utils.writeNullable and
   * readNullable, so a null code is written and read back as null.
   */
  static final TypeAdapter<RequestError.ErrorCode> REQUEST_ERROR__ERROR_CODE_ENUM_ADAPTER
      = new EnumAdapter<>(RequestError.ErrorCode.class);

  static final TypeAdapter<ErrorData> ERROR_DATA_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  /**
   * Each list element is parceled with the Parcelable adapter. The whole list goes through the
   * nullable helpers, so a null list stays null after the round trip.
   */
  static final TypeAdapter<List<ErrorData>> ERROR_DATA_LIST_ADAPTER
      = new ListAdapter<>(ERROR_DATA_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<RequestError> CREATOR
      = new Parcelable.Creator<RequestError>() {
    @Override
    public RequestError createFromParcel(Parcel source) {
      RequestError.ErrorCode code;
      String userDescription;
      String developerDescription;
      List<ErrorData> errorData;
      code = Utils.readNullable(source, REQUEST_ERROR__ERROR_CODE_ENUM_ADAPTER);
      userDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      developerDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      errorData = Utils.readNullable(source, ERROR_DATA_LIST_ADAPTER);

      // The fields are assigned directly because RequestError declares them package-private and
      // this class is in the same package.
      RequestError target = new RequestError();
      target.code = code;
      target.userDescription = userDescription;
      target.developerDescription = developerDescription;
      target.errorData = errorData;
      return target;
    }

    @Override
    public RequestError[] newArray(int size) {
      return new RequestError[size];
    }
  };

  static void writeToParcel(RequestError value, Parcel dest, int flags) {
    Utils.writeNullable(value.code, dest, flags, REQUEST_ERROR__ERROR_CODE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.userDescription, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.developerDescription, dest, flags);
    Utils.writeNullable(value.errorData, dest, flags, ERROR_DATA_LIST_ADAPTER);
  }
}
