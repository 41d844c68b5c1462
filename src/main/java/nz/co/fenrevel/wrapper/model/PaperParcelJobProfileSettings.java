/*
 * Parcels a JobProfileSettings as a single JobProfileVisibilitySettings value. It is written and
 * read through one enum adapter, and the constructor rebuilds the object from it.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelJobProfileSettings {
  /**
   * One enum adapter instance serves both the read in CREATOR and the write in writeToParcel, so
   * both sides encode the value the same way.
   */
  static final TypeAdapter<JobProfileVisibilitySettings> JOB_PROFILE_VISIBILITY_SETTINGS_ENUM_ADAPTER = new EnumAdapter<>(JobProfileVisibilitySettings.class);

  static final Parcelable.Creator<JobProfileSettings> CREATOR = new Parcelable.Creator<JobProfileSettings>() {
    @Override
    public JobProfileSettings createFromParcel(Parcel source) {
      JobProfileVisibilitySettings visibility = JOB_PROFILE_VISIBILITY_SETTINGS_ENUM_ADAPTER.readFromParcel(source);
      return new JobProfileSettings(visibility);
    }

    @Override
    public JobProfileSettings[] newArray(int size) {
      return new JobProfileSettings[size];
    }
  };

  static void writeToParcel(JobProfileSettings value, Parcel dest, int flags) {
    JOB_PROFILE_VISIBILITY_SETTINGS_ENUM_ADAPTER.writeToParcel(value.getVisibility(), dest, flags);
  }
}
