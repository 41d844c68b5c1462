/*
 * Round-trips GeneralSearchCriteria through a Parcel as a category string followed by an optional
 * Integer member, reading and writing the fields directly with no accessors.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelGeneralSearchCriteria {
  static final Parcelable.Creator<GeneralSearchCriteria> CREATOR = new Parcelable.Creator<GeneralSearchCriteria>() {
    @Override
    public GeneralSearchCriteria createFromParcel(Parcel source) {
      String category = STRING_ADAPTER.readFromParcel(source);
      // member is a boxed Integer written with writeNullable, so criteria without a member come
      // back with null, not a number.
      Integer member = readNullable(source, INTEGER_ADAPTER);
      GeneralSearchCriteria generalSearchCriteria = new GeneralSearchCriteria();
      // Fields are assigned directly, so they must stay visible within this package for these
      // assignments and the reads in writeToParcel to compile.
      generalSearchCriteria.category = category;
      generalSearchCriteria.member = member;
      return generalSearchCriteria;
    }

    @Override
    public GeneralSearchCriteria[] newArray(int size) {
      return new GeneralSearchCriteria[size];
    }
  };
  static void writeToParcel(GeneralSearchCriteria value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.category, dest, flags);
    writeNullable(value.member, dest, flags, INTEGER_ADAPTER);
  }
}
