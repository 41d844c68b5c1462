/*
 * Serializes a ShippingRate into an Android Parcel and back as two strings, a double price, a
 * boolean stored as an int, and a CourierAddressType enum. The enum goes through an enum adapter
 * wrapped by Utils.writeNullable and Utils.readNullable, so a rate with no address type comes back
 * with null. All reads happen in write order before the setters are applied.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelShippingRate {
  /**
   * Enum adapter built from the CourierAddressType class and shared by both directions.
   */
  static final TypeAdapter<ShippingRate.CourierAddressType> SHIPPING_RATE__COURIER_ADDRESS_TYPE_ENUM_ADAPTER =
      new EnumAdapter<ShippingRate.CourierAddressType>(ShippingRate.CourierAddressType.class);

  static final Parcelable.Creator<ShippingRate> CREATOR =
      new Parcelable.Creator<ShippingRate>() {
        @Override
        public ShippingRate createFromParcel(Parcel source) {
          String companyName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String rateLabel = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          double price = source.readDouble();
          boolean signatureOnDelivery = source.readInt() == 1;
          // readNullable consults the presence marker that writeNullable stored and returns null
          // when no address type was written.
          ShippingRate.CourierAddressType courierAddressType = Utils.readNullable(source, SHIPPING_RATE__COURIER_ADDRESS_TYPE_ENUM_ADAPTER);
          ShippingRate value = new ShippingRate();
          value.setCompanyName(companyName);
          value.setRateLabel(rateLabel);
          value.setPrice(price);
          value.setSignatureOnDelivery(signatureOnDelivery);
          value.setCourierAddressType(courierAddressType);
          return value;
        }

        @Override
        public ShippingRate[] newArray(int size) {
          return new ShippingRate[size];
        }
      };

  static void writeToParcel(ShippingRate value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompanyName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRateLabel(), dest, flags);
    dest.writeDouble(value.getPrice());
    dest.writeInt(value.isSignatureOnDelivery() ? 1 : 0);
    // Written last, after the price and the signature flag. Moving it requires the same move in
    // createFromParcel.
    Utils.writeNullable(value.getCourierAddressType(), dest, flags, SHIPPING_RATE__COURIER_ADDRESS_TYPE_ENUM_ADAPTER);
  }
}
