/*
 * Round-trips an AttributeOption through a Parcel as value, display and count. value and display
 * go to the constructor, while count is applied afterwards with setCount.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelAttributeOption {

  @SuppressWarnings("unused")
  static final Creator<AttributeOption> CREATOR = new Creator<AttributeOption>() {
    @Override public AttributeOption createFromParcel(Parcel source) {
      String value = STRING_ADAPTER.readFromParcel(source);
      String display = STRING_ADAPTER.readFromParcel(source);
      // count is not a constructor argument, so it is read here and set after construction. As a
      // primitive int, it is never null.
      int count = source.readInt();
      AttributeOption option = new AttributeOption(value, display);
      option.setCount(count);
      return option;
    }

    @Override public AttributeOption[] newArray(int size) {
      return new AttributeOption[size];
    }
  };

  static void writeToParcel(AttributeOption value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDisplay(), dest, flags);
    dest.writeInt(value.getCount());
  }
}
