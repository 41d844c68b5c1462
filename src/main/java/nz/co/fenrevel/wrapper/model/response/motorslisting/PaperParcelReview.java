/*
 * Parcels Review as a nullable rating, a raw ratingMax and two strings. The reader takes them back
 * in that order and passes them to the four-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelReview {
  static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {
    @Override
    public Review createFromParcel(Parcel source) {
      // Only rating goes through readNullable, so it may come back null. ratingMax is read as a
      // plain double, which matches the unmarked writeDouble on the write side.
      Double rating = readNullable(source, DOUBLE_ADAPTER);
      double ratingMax = source.readDouble();
      String url = STRING_ADAPTER.readFromParcel(source);
      String title = STRING_ADAPTER.readFromParcel(source);
      return new Review(rating, ratingMax, url, title);
    }

    @Override
    public Review[] newArray(int size) {
      return new Review[size];
    }
  };

  // Keep this order in step with createFromParcel.
  static void writeToParcel(Review value, Parcel dest, int flags) {
    writeNullable(value.getRating(), dest, flags, DOUBLE_ADAPTER);
    dest.writeDouble(value.getRatingMax());
    STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
  }
}
