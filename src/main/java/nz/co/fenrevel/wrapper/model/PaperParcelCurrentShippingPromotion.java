/*
 * Writes a CurrentShippingPromotion to a Parcel as an int threshold followed by a nullable
 * ThresholdType enum. CREATOR reads both back in that order and sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

// @formatter:off
final class PaperParcelCurrentShippingPromotion {

  /**
   * EnumAdapter is given the ThresholdType class so that it can turn the parcelled form back into
   * a constant of that enum.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.CurrentShippingPromotion.ThresholdType> CURRENT_SHIPPING_PROMOTION__THRESHOLD_TYPE_ENUM_ADAPTER = new EnumAdapter<CurrentShippingPromotion.ThresholdType>(CurrentShippingPromotion.ThresholdType.class);

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.CurrentShippingPromotion> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.CurrentShippingPromotion>() {
    @Override
    public nz.co.fenrevel.wrapper.model.CurrentShippingPromotion createFromParcel(Parcel source) {
      // threshold is a primitive int and cannot be null, while thresholdType goes through
      // readNullable, so an unset type round-trips as null.
      int threshold = source.readInt();
      CurrentShippingPromotion.ThresholdType thresholdType = Utils.readNullable(source, CURRENT_SHIPPING_PROMOTION__THRESHOLD_TYPE_ENUM_ADAPTER);
      CurrentShippingPromotion value = new CurrentShippingPromotion();
      value.setThreshold(threshold);
      value.setThresholdType(thresholdType);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.CurrentShippingPromotion[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.CurrentShippingPromotion[size];
    }
  };

  static void writeToParcel(nz.co.fenrevel.wrapper.model.CurrentShippingPromotion value, Parcel dest, int flags) {
    dest.writeInt(value.getThreshold());
    // writeNullable here pairs with readNullable in CREATOR; dropping it on one side only would
    // make the null marker be read as enum data.
    Utils.writeNullable(value.getThresholdType(), dest, flags, CURRENT_SHIPPING_PROMOTION__THRESHOLD_TYPE_ENUM_ADAPTER);
  }

}
