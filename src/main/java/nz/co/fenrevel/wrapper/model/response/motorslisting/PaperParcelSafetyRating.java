/*
 * Parcels SafetyRating as the provider name, two raw doubles for the rating and its maximum, then
 * the disclaimer and popup URL. The reader takes them back in the same order and passes them to
 * the five-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelSafetyRating {
  static final Parcelable.Creator<SafetyRating> CREATOR = new Parcelable.Creator<SafetyRating>() {
    @Override
    public SafetyRating createFromParcel(Parcel source) {
      String providerName = STRING_ADAPTER.readFromParcel(source);
      // These doubles carry no null marker, so both sides must treat them as primitives. Wrapping
      // only one side in writeNullable or readNullable would misalign the two strings that follow.
      double rating = source.readDouble();
      double ratingMax = source.readDouble();
      String disclaimer = STRING_ADAPTER.readFromParcel(source);
      String popupUrl = STRING_ADAPTER.readFromParcel(source);
      return new SafetyRating(providerName, rating, ratingMax, disclaimer, popupUrl);
    }

    @Override
    public SafetyRating[] newArray(int size) {
      return new SafetyRating[size];
    }
  };

  static void writeToParcel(SafetyRating value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getProviderName(), dest, flags);
    dest.writeDouble(value.getRating());
    dest.writeDouble(value.getRatingMax());
    STRING_ADAPTER.writeToParcel(value.getDisclaimer(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPopupUrl(), dest, flags);
  }
}
