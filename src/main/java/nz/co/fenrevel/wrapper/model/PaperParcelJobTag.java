/*
 * Round-trips a JobTag through a Parcel as a single enum value, using one shared EnumAdapter for
 * both writing and reading.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelJobTag {

  static final TypeAdapter<JobTagType> JOB_TAG_TYPE_ENUM_ADAPTER =
      new EnumAdapter<JobTagType>(JobTagType.class);

  static final Parcelable.Creator<JobTag> CREATOR = new Parcelable.Creator<JobTag>() {
    @Override
    public JobTag createFromParcel(android.os.Parcel parcel) {
      // Read with the plain enum adapter and no nullable wrapper, mirroring the single write in
      // writeToParcel.
      JobTagType name = JOB_TAG_TYPE_ENUM_ADAPTER.readFromParcel(parcel);
      return new JobTag(name);
    }

    @Override
    public JobTag[] newArray(int size) {
      return new JobTag[size];
    }
  };

  static void writeToParcel(JobTag value, android.os.Parcel dest, int flags) {
    JOB_TAG_TYPE_ENUM_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }
}
