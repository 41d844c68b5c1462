/*
 * Parcels a JobProfileSummary as an int profile id followed by a key string. It is read back in
 * that order and passed to the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelJobProfileSummary {
  static final Parcelable.Creator<JobProfileSummary> CREATOR = new Parcelable.Creator<JobProfileSummary>() {
    @Override
    public JobProfileSummary createFromParcel(Parcel source) {
      // The id is a primitive int read with no null marker, so writeToParcel must write it with a
      // plain writeInt as the first value.
      int profileId = source.readInt();
      String key = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new JobProfileSummary(profileId, key);
    }

    @Override
    public JobProfileSummary[] newArray(int size) {
      return new JobProfileSummary[size];
    }
  };

  static void writeToParcel(JobProfileSummary value, Parcel dest, int flags) {
    dest.writeInt(value.getProfileId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
  }
}
