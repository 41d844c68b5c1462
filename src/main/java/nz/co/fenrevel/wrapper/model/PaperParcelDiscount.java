/*
 * Moves a Discount in and out of a Parcel. The discount type and the start and end dates go
 * through writeNullable and readNullable so they can be absent. The message uses the string
 * adapter, and the percentage, fee and use counts are written as raw doubles and ints. Both
 * methods handle the eight fields in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDiscount {

  /**
   * Handles the nested Discount.Type enum. It is used only inside the nullable helpers.
   */
  static final TypeAdapter<Discount.Type> DISCOUNT__TYPE_ENUM_ADAPTER = new EnumAdapter<Discount.Type>(Discount.Type.class);

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<Discount> CREATOR = new Parcelable.Creator<Discount>() {
    @Override
    public Discount createFromParcel(Parcel source) {
      Discount value = new Discount();
      value.setType(Utils.readNullable(source, DISCOUNT__TYPE_ENUM_ADAPTER));
      value.setMessage(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setStartDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
      value.setEndDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
      // Primitive fields carry no null marker, so these readDouble and readInt calls must line up
      // one-to-one with the writeDouble and writeInt calls below.
      value.setPercentage(source.readDouble());
      value.setDiscountedFee(source.readDouble());
      value.setMaxUses(source.readInt());
      value.setMemberUses(source.readInt());
      return value;
    }

    @Override
    public Discount[] newArray(int size) {
      return new Discount[size];
    }
  };

  static void writeToParcel(Discount value, Parcel dest, int flags) {
    Utils.writeNullable(value.getType(), dest, flags, DISCOUNT__TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    Utils.writeNullable(value.getStartDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getPercentage());
    dest.writeDouble(value.getDiscountedFee());
    dest.writeInt(value.getMaxUses());
    dest.writeInt(value.getMemberUses());
  }
}
