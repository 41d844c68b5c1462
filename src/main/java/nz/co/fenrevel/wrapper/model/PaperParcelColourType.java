/*
 * Moves a ColourType through a Parcel as four nullable components: red, green and blue as Integers
 * and alpha as a Float. CREATOR reads them in the order writeToParcel wrote them, builds the
 * object with the no-argument constructor and fills it through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.FLOAT_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;

// @formatter:off
final class PaperParcelColourType {

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.ColourType> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.ColourType>() {
    @Override
    public nz.co.fenrevel.wrapper.model.ColourType createFromParcel(Parcel source) {
      // Each component is read with readNullable, so a channel that was null when written stays
      // null instead of becoming 0 or 0.0f.
      Integer red = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer green = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer blue = Utils.readNullable(source, INTEGER_ADAPTER);
      Float alpha = Utils.readNullable(source, FLOAT_ADAPTER);
      // The fields are set after construction rather than passed in, so this code needs ColourType
      // to have a no-argument constructor and setters it can reach.
      ColourType value = new ColourType();
      value.setRed(red);
      value.setGreen(green);
      value.setBlue(blue);
      value.setAlpha(alpha);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.ColourType[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.ColourType[size];
    }
  };

  static void writeToParcel(nz.co.fenrevel.wrapper.model.ColourType value, Parcel dest, int flags) {
    Utils.writeNullable(value.getRed(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getGreen(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getBlue(), dest, flags, INTEGER_ADAPTER);
    // Alpha uses FLOAT_ADAPTER on both sides; changing the adapter on one side alone would break
    // decoding.
    Utils.writeNullable(value.getAlpha(), dest, flags, FLOAT_ADAPTER);
  }

}
