/*
 * Parcels a SimpleMemberProfile as four strings in the order occupation, biography, quote, photo.
 * writeToParcel writes that sequence, and CREATOR reads it back into the four-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSimpleMemberProfile {
  static final Parcelable.Creator<SimpleMemberProfile> CREATOR =
      new Parcelable.Creator<SimpleMemberProfile>() {
        @Override
        public SimpleMemberProfile createFromParcel(Parcel source) {
          String occupation = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String biography = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String quote = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String photo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Every argument is a String, so the compiler cannot catch a reordering. The order must
          // match both the reads above and writeToParcel.
          return new SimpleMemberProfile(
              occupation,
              biography,
              quote,
              photo
          );
        }

        @Override
        public SimpleMemberProfile[] newArray(int size) {
          return new SimpleMemberProfile[size];
        }
      };

  static void writeToParcel(SimpleMemberProfile value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOccupation(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBiography(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getQuote(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoto(), dest, flags);
  }
}
