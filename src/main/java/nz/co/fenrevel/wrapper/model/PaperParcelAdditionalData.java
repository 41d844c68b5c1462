/*
 * Round-trips an AdditionalData through a Parcel as two nullable lists, bullet points then tags.
 * They are read back in the same order and passed to the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelAdditionalData {

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(STRING_ADAPTER);

  /**
   * This is the element adapter for JOB_TAG_LIST_ADAPTER, so each JobTag is written in its own
   * Parcelable form inside the list's encoding.
   */
  static final TypeAdapter<JobTag> JOB_TAG_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<JobTag>> JOB_TAG_LIST_ADAPTER =
      new ListAdapter<>(JOB_TAG_PARCELABLE_ADAPTER);

  @SuppressWarnings("unused")
  static final Creator<AdditionalData> CREATOR = new Creator<AdditionalData>() {
    @Override public AdditionalData createFromParcel(Parcel source) {
      // readNullable lets either list come back as null, matching writeNullable in writeToParcel.
      // The order, bulletPoints then tags, must match the writes.
      List<String> bulletPoints = Utils.readNullable(source, STRING_LIST_ADAPTER);
      List<JobTag> tags = Utils.readNullable(source, JOB_TAG_LIST_ADAPTER);
      return new AdditionalData(bulletPoints, tags);
    }

    @Override public AdditionalData[] newArray(int size) {
      return new AdditionalData[size];
    }
  };

  static void writeToParcel(AdditionalData value, Parcel dest, int flags) {
    Utils.writeNullable(value.getBulletPoints(), dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getTags(), dest, flags, JOB_TAG_LIST_ADAPTER);
  }
}
