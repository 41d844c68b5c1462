/*
 * Converts a JobResource to and from an Android Parcel. writeToParcel emits the resource id, key,
 * type and location in that fixed order. CREATOR reads them back in the same order and passes them
 * to the JobResource constructor. Both directions use the same two shared static enum adapters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelJobResource {

  static final TypeAdapter<JobResourceType> JOB_RESOURCE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<JobResourceType>(JobResourceType.class);

  static final TypeAdapter<JobResourceLocation> JOB_RESOURCE_LOCATION_ENUM_ADAPTER =
      new EnumAdapter<JobResourceLocation>(JobResourceLocation.class);

  static final Parcelable.Creator<JobResource> CREATOR = new Parcelable.Creator<JobResource>() {
    @Override
    public JobResource createFromParcel(android.os.Parcel parcel) {
      // Only the id goes through the nullable helpers, on both the read and the write side.
      // Changing just one side would misalign every field that follows it in the parcel.
      Integer resourceId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String resourceKey = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      JobResourceType type = JOB_RESOURCE_TYPE_ENUM_ADAPTER.readFromParcel(parcel);
      JobResourceLocation location = JOB_RESOURCE_LOCATION_ENUM_ADAPTER.readFromParcel(parcel);
      return new JobResource(resourceId, resourceKey, type, location);
    }

    @Override
    public JobResource[] newArray(int size) {
      // Per the Parcelable.Creator contract, this returns an array of the requested length whose
      // slots are all null.
      return new JobResource[size];
    }
  };

  static void writeToParcel(JobResource value, android.os.Parcel dest, int flags) {
    Utils.writeNullable(value.getResourceId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getResourceKey(), dest, flags);
    JOB_RESOURCE_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    JOB_RESOURCE_LOCATION_ENUM_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
  }
}
