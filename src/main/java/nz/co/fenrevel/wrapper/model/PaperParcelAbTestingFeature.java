/*
 * Writes an AbTestingFeature's five string fields into a Parcel and reads them back, so the
 * feature can be passed between Android components. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: name, value, the two experiment ids, then the winning
 * variant name. A Parcel is a plain sequence with no field labels, so the order is the only thing
 * that matches a value to its field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAbTestingFeature {

  static void writeToParcel(AbTestingFeature value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGoogleExperimentsId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGoogleExperimentsVariantId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWinningVariantName(), dest, flags);
  }

  static final Parcelable.Creator<AbTestingFeature> CREATOR = new Parcelable.Creator<AbTestingFeature>() {
    @Override
    public AbTestingFeature createFromParcel(Parcel in) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String googleExperimentsId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String googleExperimentsVariantId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String winningVariantName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The values are passed by position, so their order must match AbTestingFeature's
      // constructor parameters; swapping two strings here would still compile and would silently
      // swap the fields.
      return new AbTestingFeature(
          name,
          value,
          googleExperimentsId,
          googleExperimentsVariantId,
          winningVariantName
      );
    }

    @Override
    public AbTestingFeature[] newArray(int size) {
      return new AbTestingFeature[size];
    }
  };
}
