/*
 * Converts ParcelDimensions to and from a Parcel as four consecutive ints in the order length,
 * width, height, weight. Each object takes 16 bytes, and createFromParcel must read them in
 * exactly that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

// Generated code from PaperParcel. Do not modify!
@SuppressWarnings("all")
final class PaperParcelParcelDimensions {

  static final Parcelable.Creator<ParcelDimensions> CREATOR = new Parcelable.Creator<ParcelDimensions>() {
    @Override
    public ParcelDimensions createFromParcel(android.os.Parcel source) {
      int length;
      int width;
      int height;
      int weight;
      // Nothing marks which int is which: writing 30, 20, 10, 2 reads back as length 30, width 20,
      // height 10, weight 2 only while both sides keep this order.
      length = source.readInt();
      width = source.readInt();
      height = source.readInt();
      weight = source.readInt();
      ParcelDimensions value = new ParcelDimensions();
      value.setLength(length);
      value.setWidth(width);
      value.setHeight(height);
      value.setWeight(weight);
      return value;
    }

    @Override
    public ParcelDimensions[] newArray(int size) {
      return new ParcelDimensions[size];
    }
  };

  static void writeToParcel(ParcelDimensions value, android.os.Parcel dest, int flags) {
    dest.writeInt(value.getLength());
    dest.writeInt(value.getWidth());
    dest.writeInt(value.getHeight());
    dest.writeInt(value.getWeight());
  }
}
