/*
 * Pairs a Double multiplier with a display String in package-private fields with no accessors, and
 * hands all Parcelable work to the PaperParcel-generated PaperParcelAttributeUnit.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class AttributeUnit implements Parcelable {
  public static final Creator<AttributeUnit> CREATOR = PaperParcelAttributeUnit.CREATOR;

  Double multiplier;
  String display;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelAttributeUnit.writeToParcel(this, dest, flags);
  }
}
