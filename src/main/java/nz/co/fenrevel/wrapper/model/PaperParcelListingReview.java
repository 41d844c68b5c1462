/*
 * Parcels a ListingReview. The review id and the positive flag go as raw ints, the text and
 * response as strings, the two dates through Java serialization under the nullable helpers, and
 * the member through a parcelable adapter. createFromParcel reads these seven values in the same
 * order writeToParcel writes them and assigns them with setters.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelListingReview {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Member>(null);

  static final Creator<ListingReview> CREATOR = new Creator<ListingReview>() {
    @Override public ListingReview createFromParcel(Parcel parcel) {
      // reviewId is read with a plain readInt and has no null slot, matching dest.writeInt in
      // writeToParcel.
      int reviewId = parcel.readInt();
      Date date = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      // positive reads back true only when the stored int is exactly 1, which is what
      // writeToParcel writes for true.
      boolean positive = parcel.readInt() == 1;
      String reviewText = STRING_ADAPTER.readFromParcel(parcel);
      Member member = MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String response = STRING_ADAPTER.readFromParcel(parcel);
      Date responseDate = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      ListingReview value = new ListingReview();
      value.setReviewId(reviewId);
      value.setDate(date);
      value.setPositive(positive);
      value.setReviewText(reviewText);
      value.setMember(member);
      value.setResponse(response);
      value.setResponseDate(responseDate);
      return value;
    }

    @Override public ListingReview[] newArray(int size) {
      return new ListingReview[size];
    }
  };

  /**
   * The reader expects this order: reviewId, date, positive, reviewText, member, response,
   * responseDate.
   */
  static void writeToParcel(ListingReview value, Parcel dest, int flags) {
    dest.writeInt(value.getReviewId());
    Utils.writeNullable(value.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.isPositive() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getReviewText(), dest, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getResponse(), dest, flags);
    Utils.writeNullable(value.getResponseDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
