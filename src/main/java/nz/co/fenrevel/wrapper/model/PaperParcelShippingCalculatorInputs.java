/*
 * Round-trips ShippingCalculatorInputs through an Android Parcel using only primitive writes:
 * three booleans as ints, three doubles for the box dimensions, and four longs. writeToParcel and
 * CREATOR walk the same ten values in the same order, and the values go by position into the
 * ten-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelShippingCalculatorInputs {
  static final Parcelable.Creator<ShippingCalculatorInputs> CREATOR =
      new Parcelable.Creator<ShippingCalculatorInputs>() {
        @Override
        public ShippingCalculatorInputs createFromParcel(Parcel source) {
          // A stored 1 becomes true; 0 or any other int becomes false.
          boolean boxType = source.readInt() == 1;
          double width = source.readDouble();
          double height = source.readDouble();
          double depth = source.readDouble();
          boolean signatureRequired = source.readInt() == 1;
          long pickupLocalityId = source.readLong();
          boolean rural = source.readInt() == 1;
          long packagingOption = source.readLong();
          long weightOption = source.readLong();
          long filterOption = source.readLong();
          // Argument order must match the reads. Neighbouring values share types (three doubles,
          // three trailing longs), so a swap here would compile without error.
          return new ShippingCalculatorInputs(
              boxType,
              width,
              height,
              depth,
              signatureRequired,
              pickupLocalityId,
              rural,
              packagingOption,
              weightOption,
              filterOption
          );
        }

        @Override
        public ShippingCalculatorInputs[] newArray(int size) {
          return new ShippingCalculatorInputs[size];
        }
      };

  static void writeToParcel(ShippingCalculatorInputs value, Parcel dest, int flags) {
    dest.writeInt(value.isBoxType() ? 1 : 0);
    dest.writeDouble(value.getWidth());
    dest.writeDouble(value.getHeight());
    dest.writeDouble(value.getDepth());
    dest.writeInt(value.isSignatureRequired() ? 1 : 0);
    // The locality id is written with writeLong and must be read with readLong. Reading it as an
    // int would misalign the rural flag and every value after it.
    dest.writeLong(value.getPickupLocalityId());
    dest.writeInt(value.isRural() ? 1 : 0);
    dest.writeLong(value.getPackagingOption());
    dest.writeLong(value.getWeightOption());
    dest.writeLong(value.getFilterOption());
  }
}
