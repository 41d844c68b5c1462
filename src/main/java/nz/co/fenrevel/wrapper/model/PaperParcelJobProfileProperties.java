/*
 * Parcels a JobProfileProperties as a status enum, an optional completion percentage, two strings
 * and a RequestError. The constructor takes only status and percentage, so createFromParcel reads
 * all five values first, to keep the Parcel order, then applies the other three through setters.
 * writeToParcel emits the same five values in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelJobProfileProperties {
  static final TypeAdapter<JobProfileStatus> JOB_PROFILE_STATUS_ENUM_ADAPTER = new EnumAdapter<>(JobProfileStatus.class);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<JobProfileProperties> CREATOR = new Parcelable.Creator<JobProfileProperties>() {
    @Override
    public JobProfileProperties createFromParcel(Parcel source) {
      JobProfileStatus status = JOB_PROFILE_STATUS_ENUM_ADAPTER.readFromParcel(source);
      // The percentage is a boxed Float, so it uses the nullable wrapper to match the write in
      // writeToParcel.
      Float percentageCompleted = Utils.<Float>readNullable(source, StaticAdapters.FLOAT_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The error must be read before construction even though it is set last. The Parcel position
      // advances only through these reads, in write order.
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      JobProfileProperties value = new JobProfileProperties(status, percentageCompleted);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public JobProfileProperties[] newArray(int size) {
      return new JobProfileProperties[size];
    }
  };

  static void writeToParcel(JobProfileProperties value, Parcel dest, int flags) {
    JOB_PROFILE_STATUS_ENUM_ADAPTER.writeToParcel(value.getStatus(), dest, flags);
    Utils.writeNullable(value.getPercentageCompleted(), dest, flags, StaticAdapters.FLOAT_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
