/*
 * Converts a JobListing to and from an Android Parcel: writeToParcel writes eight strings and then
 * the seller Member, and CREATOR reads the same nine values back to build a new JobListing. A
 * Parcel holds values by position only, so the read order in createFromParcel and the write order
 * in writeToParcel must match field for field. Adding, removing or reordering a field means
 * changing both places together.
 */
package nz.co.fenrevel.jobs.apply.data;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.Member;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelJobListing {
  /**
   * The same adapter instance is used for writing and for reading the seller, so both directions
   * handle the Member in the same way.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<JobListing> CREATOR = new Parcelable.Creator<JobListing>() {
    @Override
    public JobListing createFromParcel(Parcel parcel) {
      // Values are read positionally: the first eight strings come back in the order writeToParcel
      // wrote them, from listing id through company, and the ninth value is the seller. Each value
      // lands in the constructor argument at the same position.
      return new JobListing(
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public JobListing[] newArray(int size) {
      return new JobListing[size];
    }
  };

  static void writeToParcel(JobListing value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegion(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistrict(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompany(), dest, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getSeller(), dest, flags);
  }
}
