/*
 * Serializes an Attribute into a Parcel and restores it in the same nine-step order. The fields
 * are strings, nullable Integers, a nested range parcelable, two nullable lists of nested
 * parcelables and a boolean stored as an int. The static adapters at the top serve both
 * directions. Each list adapter wraps the element adapter declared just above it, so option and
 * unit objects are written in their own Parcelable encoding.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelAttribute {

  static final TypeAdapter<AttributeRange> ATTRIBUTE_RANGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<AttributeOption> ATTRIBUTE_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<AttributeOption>> ATTRIBUTE_OPTION_LIST_ADAPTER =
      new ListAdapter<>(ATTRIBUTE_OPTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<AttributeUnit> ATTRIBUTE_UNIT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<AttributeUnit>> ATTRIBUTE_UNIT_LIST_ADAPTER =
      new ListAdapter<>(ATTRIBUTE_UNIT_PARCELABLE_ADAPTER);

  @SuppressWarnings("unused")
  static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
    @Override public Attribute createFromParcel(Parcel source) {
      String name = STRING_ADAPTER.readFromParcel(source);
      String displayName = STRING_ADAPTER.readFromParcel(source);
      // type and maxStringLength are Integer, so readNullable keeps a null instead of turning it
      // into 0.
      Integer type = Utils.readNullable(source, INTEGER_ADAPTER);
      // range is read through its adapter with no nullable wrapper, matching the write in
      // writeToParcel.
      AttributeRange range = ATTRIBUTE_RANGE_PARCELABLE_ADAPTER.readFromParcel(source);
      Integer maxStringLength = Utils.readNullable(source, INTEGER_ADAPTER);
      List<AttributeOption> options = Utils.readNullable(source, ATTRIBUTE_OPTION_LIST_ADAPTER);
      List<AttributeUnit> units = Utils.readNullable(source, ATTRIBUTE_UNIT_LIST_ADAPTER);
      // The boolean is stored as an int: writeToParcel emits 1 for true and 0 for false. Only 1
      // reads back as true, so any other stored value becomes false.
      boolean requiredForSell = source.readInt() == 1;
      String groupName = STRING_ADAPTER.readFromParcel(source);
      Attribute attribute = new Attribute();
      attribute.setName(name);
      attribute.setDisplayName(displayName);
      attribute.setType(type);
      attribute.setRange(range);
      attribute.setMaxStringLength(maxStringLength);
      attribute.setOptions(options);
      attribute.setUnits(units);
      attribute.setIsRequiredForSell(requiredForSell);
      attribute.setGroupName(groupName);
      return attribute;
    }

    @Override public Attribute[] newArray(int size) {
      return new Attribute[size];
    }
  };

  static void writeToParcel(Attribute value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    Utils.writeNullable(value.getType(), dest, flags, INTEGER_ADAPTER);
    ATTRIBUTE_RANGE_PARCELABLE_ADAPTER.writeToParcel(value.getRange(), dest, flags);
    Utils.writeNullable(value.getMaxStringLength(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getOptions(), dest, flags, ATTRIBUTE_OPTION_LIST_ADAPTER);
    Utils.writeNullable(value.getUnits(), dest, flags, ATTRIBUTE_UNIT_LIST_ADAPTER);
    dest.writeInt(value.isRequiredForSell() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getGroupName(), dest, flags);
  }
}
