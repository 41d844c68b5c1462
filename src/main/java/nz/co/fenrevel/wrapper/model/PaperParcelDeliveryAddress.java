/*
 * Converts a DeliveryAddress to and from a Parcel as eight strings, a membership flag and a final
 * id string. createFromParcel starts from an empty DeliveryAddress and applies setters in exactly
 * the order writeToParcel emits values, since the parcel carries no field names.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDeliveryAddress {

  static final Parcelable.Creator<DeliveryAddress> CREATOR = new Parcelable.Creator<DeliveryAddress>() {
    @Override
    public DeliveryAddress createFromParcel(Parcel source) {
      DeliveryAddress value = new DeliveryAddress();
      value.setName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setAddress1(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setAddress2(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setSuburb(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setCity(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setPostcode(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setCountry(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setPhoneNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      // The membership flag arrives as an int. Only 1 becomes true, so 0 or any other value yields
      // false.
      value.setIsMembershipAddress(source.readInt() == 1);
      // The id is read last because writeToParcel writes it last, after the membership flag.
      value.setId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      return value;
    }

    @Override
    public DeliveryAddress[] newArray(int size) {
      return new DeliveryAddress[size];
    }
  };

  /**
   * Writes the ten fields, and the reader above must follow this exact sequence.
   */
  static void writeToParcel(DeliveryAddress value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress1(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress2(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostcode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    // Encodes the boolean as 1 or 0 for the int-based read in createFromParcel.
    dest.writeInt(value.isMembershipAddress() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
  }
}
