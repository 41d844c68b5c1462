/*
 * Serialises a QuoteSoldItem to and from an Android Parcel one field at a time. writeToParcel
 * writes four strings, then two doubles, then a nullable shipping type, then a nullable delivery
 * address, then a long. CREATOR reads the same values in the same sequence and sets them on a new
 * item through its setters. The two static adapters are shared by both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The fields of a quoted sold item in declaration order; both methods must keep that order.
 */
final class PaperParcelQuoteSoldItem {
  /**
   * Converts the shipping type enum to and from the parcel. Both directions wrap it in
   * Utils.readNullable or writeNullable, so a null type is accepted.
   */
  static final TypeAdapter<QuoteSoldItem.ShippingType> SHIPPING_TYPE_ENUM_ADAPTER = new EnumAdapter<QuoteSoldItem.ShippingType>(QuoteSoldItem.ShippingType.class);

  /**
   * Shared by both directions for the delivery address, and likewise always wrapped in the
   * nullable helpers.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeliveryAddress>(null);

  static final Parcelable.Creator<QuoteSoldItem> CREATOR = new Parcelable.Creator<QuoteSoldItem>() {
    @Override
    public QuoteSoldItem createFromParcel(Parcel source) {
      // The reads must mirror writeToParcel exactly, because a parcel carries no field names.
      // Swapping two string reads, for example title before messageFromBuyer, would silently put
      // the title into the message.
      String messageFromBuyer = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String selectedShipping = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String pictureHref = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Both doubles are primitives, so they are read raw with no null marker. shippingPrice comes
      // before totalShippingPrice, as in writeToParcel.
      double shippingPrice = source.readDouble();
      double totalShippingPrice = source.readDouble();
      QuoteSoldItem.ShippingType shippingType = Utils.readNullable(source, SHIPPING_TYPE_ENUM_ADAPTER);
      DeliveryAddress deliveryAddress = Utils.readNullable(source, DELIVERY_ADDRESS_PARCELABLE_ADAPTER);
      long quantitySold = source.readLong();
      // Every value is read before the item is built, so the setter order below does not affect
      // the parcel layout.
      QuoteSoldItem value = new QuoteSoldItem();
      value.setMessageFromBuyer(messageFromBuyer);
      value.setTitle(title);
      value.setSelectedShipping(selectedShipping);
      value.setPictureHref(pictureHref);
      value.setShippingPrice(shippingPrice);
      value.setTotalShippingPrice(totalShippingPrice);
      value.setShippingType(shippingType);
      value.setDeliveryAddress(deliveryAddress);
      value.setQuantitySold(quantitySold);
      return value;
    }

    @Override
    public QuoteSoldItem[] newArray(int size) {
      return new QuoteSoldItem[size];
    }
  };

  /**
   * Writes each field in the order CREATOR reads it, and passes flags on to the adapters
   * unchanged.
   */
  static void writeToParcel(QuoteSoldItem value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessageFromBuyer(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSelectedShipping(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
    dest.writeDouble(value.getShippingPrice());
    dest.writeDouble(value.getTotalShippingPrice());
    Utils.writeNullable(value.getShippingType(), dest, flags, SHIPPING_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getDeliveryAddress(), dest, flags, DELIVERY_ADDRESS_PARCELABLE_ADAPTER);
    dest.writeLong(value.getQuantitySold());
  }
}
