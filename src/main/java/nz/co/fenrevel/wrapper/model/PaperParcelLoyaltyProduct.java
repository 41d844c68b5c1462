/*
 * Parcels a LoyaltyProduct: id, description, price, payment interval and benefits list.
 * writeToParcel writes them and CREATOR.createFromParcel reads them back in that order. Here the
 * object is rebuilt through a five-argument constructor rather than setters. So the read order,
 * the write order and the order of constructor arguments all have to line up.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelLoyaltyProduct {
  static final TypeAdapter<PaymentInterval> PAYMENT_INTERVAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PaymentInterval>(null);

  /**
   * Element adapter for LoyaltyBenefit, used only through LOYALTY_BENEFIT_LIST_ADAPTER.
   */
  static final TypeAdapter<LoyaltyBenefit> LOYALTY_BENEFIT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<LoyaltyBenefit>(null);

  static final TypeAdapter<List<LoyaltyBenefit>> LOYALTY_BENEFIT_LIST_ADAPTER =
      new ListAdapter<LoyaltyBenefit>(LOYALTY_BENEFIT_PARCELABLE_ADAPTER);

  static final Creator<LoyaltyProduct> CREATOR = new Creator<LoyaltyProduct>() {
    @Override public LoyaltyProduct createFromParcel(Parcel parcel) {
      int id = parcel.readInt();
      String description = STRING_ADAPTER.readFromParcel(parcel);
      double price = parcel.readDouble();
      // The payment interval is read through its adapter directly. Only the benefits list uses the
      // nullable wrapper.
      PaymentInterval paymentInterval =
          PAYMENT_INTERVAL_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<LoyaltyBenefit> benefits = Utils.readNullable(parcel, LOYALTY_BENEFIT_LIST_ADAPTER);
      // Arguments are passed by position as id, description, price, paymentInterval, benefits.
      return new LoyaltyProduct(id, description, price, paymentInterval,
          benefits);
    }

    @Override public LoyaltyProduct[] newArray(int size) {
      return new LoyaltyProduct[size];
    }
  };

  /**
   * id and price are written as a raw int and double, so they never carry a null marker. The read
   * side uses readInt and readDouble at the same positions.
   */
  static void writeToParcel(LoyaltyProduct value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeDouble(value.getPrice());
    PAYMENT_INTERVAL_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentInterval(), dest, flags);
    Utils.writeNullable(value.getBenefits(), dest, flags, LOYALTY_BENEFIT_LIST_ADAPTER);
  }
}
