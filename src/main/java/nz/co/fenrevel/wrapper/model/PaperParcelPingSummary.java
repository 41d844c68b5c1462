/*
 * Converts PingSummary to and from a Parcel as a single double, the available balance, which is
 * read into a new object through its setter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelPingSummary {

  static final Parcelable.Creator<PingSummary> CREATOR = new Parcelable.Creator<PingSummary>() {
    @Override
    public PingSummary createFromParcel(android.os.Parcel source) {
      double availableBalance;
      availableBalance = source.readDouble();
      PingSummary value = new PingSummary();
      value.setAvailableBalance(availableBalance);
      return value;
    }

    // newArray only allocates an array of the given size with every slot null, as
    // Parcelable.Creator requires for typed array reads.
    @Override
    public PingSummary[] newArray(int size) {
      return new PingSummary[size];
    }
  };

  static void writeToParcel(PingSummary value, android.os.Parcel dest, int flags) {
    dest.writeDouble(value.getAvailableBalance());
  }
}
