/*
 * Parcels a VariantDefinitionSummary as six doubles and four booleans, with each boolean stored as
 * an int. createFromParcel reads straight into the constructor's arguments. Java evaluates
 * arguments left to right, so that argument order is also the read order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

final class PaperParcelVariantDefinitionSummary {

  static final Parcelable.Creator<VariantDefinitionSummary> CREATOR = new Parcelable.Creator<VariantDefinitionSummary>() {
    @Override public VariantDefinitionSummary createFromParcel(android.os.Parcel in) {
      // An int reads back as true only when it equals 1; any other value gives false. A true
      // hasPriceRange is written as 1 and returns true. Argument positions must line up with both
      // the constructor's parameters and the write order below.
      return new VariantDefinitionSummary(
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 1,
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1
      );
    }

    @Override public VariantDefinitionSummary[] newArray(int size) {
      return new VariantDefinitionSummary[size];
    }
  };

  static void writeToParcel(VariantDefinitionSummary value, android.os.Parcel dest, int
      flags) {
    dest.writeDouble(value.getPrice());
    dest.writeDouble(value.getPriceLow());
    dest.writeDouble(value.getPriceHigh());
    // Writes 1 for true and 0 for false, matching the == 1 test on the read side.
    dest.writeInt(value.getHasPriceRange() ? 1 : 0);
    dest.writeDouble(value.getDiscountPercent());
    dest.writeDouble(value.getDiscountPercentLow());
    dest.writeDouble(value.getDiscountPercentHigh());
    dest.writeInt(value.getHasDiscountPercentRange() ? 1 : 0);
    dest.writeInt(value.getAllDiscounted() ? 1 : 0);
    dest.writeInt(value.getAllOnClearance() ? 1 : 0);
  }
}
