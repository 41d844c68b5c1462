/*
 * Round-trips a SignatureService through an Android Parcel as a long id followed by a display name
 * string. CREATOR reads both in that order and sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSignatureService {
  static final Parcelable.Creator<SignatureService> CREATOR =
      new Parcelable.Creator<SignatureService>() {
        @Override
        public SignatureService createFromParcel(Parcel source) {
          // The id is a long on both sides, so writeLong and readLong must stay paired.
          long id = source.readLong();
          String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          SignatureService value = new SignatureService();
          value.setId(id);
          value.setDisplayName(displayName);
          return value;
        }

        @Override
        public SignatureService[] newArray(int size) {
          return new SignatureService[size];
        }
      };

  static void writeToParcel(SignatureService value, Parcel dest, int flags) {
    dest.writeLong(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
  }
}
