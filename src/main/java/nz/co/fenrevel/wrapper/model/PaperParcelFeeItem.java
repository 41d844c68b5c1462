/*
 * Writes a FeeItem as its description string followed by its cost as a double, and rebuilds a
 * FeeItem by reading those two values in the same order and applying them through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelFeeItem {

  /**
   * {@link Creator} compliment of {@link FeeItem} class.
   */
  static final Parcelable.Creator<FeeItem> CREATOR = new Parcelable.Creator<FeeItem>() {
    @Override
    public FeeItem createFromParcel(Parcel source) {
      // The description comes first in the stream; reading the double first would misinterpret the
      // bytes.
      java.lang.String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double cost = source.readDouble();

      FeeItem result = new FeeItem();
      result.setDescription(description);
      result.setCost(cost);
      return result;
    }

    @Override
    public FeeItem[] newArray(int size) {
      return new FeeItem[size];
    }
  };

  static void writeToParcel(FeeItem $this$writeToParcel, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getDescription(), dest, flags);
    // Cost is a primitive double written raw, so it always has a value.
    dest.writeDouble($this$writeToParcel.getCost());
  }
}
