/*
 * Turns an AddressSuggestion into parcel data and back: writeToParcel writes two strings, and
 * createFromParcel reads them in the same order into a fresh instance built with the no-arg
 * constructor and setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

/**
 * The address id, then the full address, in the same order on both sides.
 */
final class PaperParcelAddressSuggestion {
  static final Parcelable.Creator<AddressSuggestion> CREATOR = new Parcelable.Creator<AddressSuggestion>() {
    @Override
    public AddressSuggestion createFromParcel(Parcel source) {
      // Swapping these two reads, or the two writes below, would quietly put the full address in
      // the id field and the id in the address, since both are plain strings.
      String addressId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String fullAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      AddressSuggestion value = new AddressSuggestion();
      value.setAddressId(addressId);
      value.setFullAddress(fullAddress);
      return value;
    }

    @Override
    public AddressSuggestion[] newArray(int size) {
      return new AddressSuggestion[size];
    }
  };

  static void writeToParcel(AddressSuggestion value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddressId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullAddress(), dest, flags);
  }
}
