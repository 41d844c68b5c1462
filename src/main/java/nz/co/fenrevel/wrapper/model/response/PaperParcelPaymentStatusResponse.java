/*
 * Flattens a PaymentStatusResponse into an Android Parcel and rebuilds it, using PaperParcel type
 * adapters held in static fields. writeToParcel appends the fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The two methods are therefore a
 * pair: adding, removing or reordering a field in one but not the other shifts every later read.
 * The first five fields follow the PingAccountBaseResponse layout and are reached directly. The
 * rest go out through getters and come back through setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPaymentStatusResponse {

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<FundSourceMetadata> FUND_SOURCE_METADATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FundSourceMetadata>(null);

  /**
   * A list adapter hands each element to the adapter it wraps. Static finals are set up from top
   * to bottom, so each element adapter must be declared above the list adapter that uses it, or
   * the list adapter would receive null.
   */
  static final TypeAdapter<List<FundSourceMetadata>> FUND_SOURCE_METADATA_LIST_ADAPTER =
      new ListAdapter<FundSourceMetadata>(FUND_SOURCE_METADATA_PARCELABLE_ADAPTER);

  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DeliveryAddress>(null);

  static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER =
      new ListAdapter<DeliveryAddress>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

  static final TypeAdapter<FundSource> FUND_SOURCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FundSource>(null);

  static final TypeAdapter<List<FundSource>> FUND_SOURCE_LIST_ADAPTER =
      new ListAdapter<FundSource>(FUND_SOURCE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PaymentStatusResponse> CREATOR = new Parcelable.Creator<PaymentStatusResponse>() {
    @Override public PaymentStatusResponse createFromParcel(Parcel source) {
      // Lists go through Utils.readNullable, so a list written as null comes back as null rather
      // than empty. Each read here must line up with the matching writeNullable call in
      // writeToParcel.
      List<String> verifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
      List<String> unverifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
      List<FundSourceMetadata> creditCards =
          Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
      List<FundSourceMetadata> banks =
          Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
      // Booleans travel as ints. A true value is written as 1, and only an exact 1 reads back as
      // true, so 0 or any other int becomes false.
      boolean memberHasBankPaymentsEnabled = source.readInt() == 1;
      int quantityAvailable = source.readInt();
      // savedAddress and, two reads below, deliveryRecipient use their adapters directly with no
      // readNullable wrapper. This matches the unwrapped writes in writeToParcel, so how a null is
      // handled rests with the adapter itself.
      DeliveryAddress savedAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
      List<DeliveryAddress> deliveryAddresses =
          Utils.readNullable(source, DELIVERY_ADDRESS_LIST_ADAPTER);
      String deliveryRecipient = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<String> otherPaymentMethods =
          Utils.readNullable(source, STRING_LIST_ADAPTER);
      // balance is a primitive double read straight off the parcel with no null marker, as
      // minimumAmountForPassword is further down.
      double balance = source.readDouble();
      List<FundSource> fundSources =
          Utils.readNullable(source, FUND_SOURCE_LIST_ADAPTER);
      double minimumAmountForPassword = source.readDouble();
      boolean phoneNumberRequired = source.readInt() == 1;
      // The object is created only after every value has been read. Setter logic, if any, runs on
      // each unparcel.
      PaymentStatusResponse value = new PaymentStatusResponse();
      value.verifiedFundDestinations = verifiedFundDestinations;
      value.unverifiedFundDestinations = unverifiedFundDestinations;
      value.creditCards = creditCards;
      value.banks = banks;
      value.memberHasBankPaymentsEnabled = memberHasBankPaymentsEnabled;
      value.setQuantityAvailable(quantityAvailable);
      value.setSavedAddress(savedAddress);
      value.setDeliveryAddresses(deliveryAddresses);
      value.setDeliveryRecipient(deliveryRecipient);
      value.setOtherPaymentMethods(otherPaymentMethods);
      value.setBalance(balance);
      value.setFundSources(fundSources);
      value.setMinimumAmountForPassword(minimumAmountForPassword);
      value.setPhoneNumberRequired(phoneNumberRequired);
      return value;
    }

    @Override public PaymentStatusResponse[] newArray(int size) {
      return new PaymentStatusResponse[size];
    }
  };

  /**
   * Must keep exactly the order createFromParcel reads. The flags are passed to every adapter so
   * nested Parcelables are written with the same flags.
   */
  static void writeToParcel(PaymentStatusResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.verifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.unverifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.creditCards, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    Utils.writeNullable(value.banks, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    dest.writeInt(value.memberHasBankPaymentsEnabled ? 1 : 0);
    dest.writeInt(value.getQuantityAvailable());
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getSavedAddress(), dest, flags);
    Utils.writeNullable(value.getDeliveryAddresses(), dest, flags, DELIVERY_ADDRESS_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryRecipient(), dest, flags);
    Utils.writeNullable(value.getOtherPaymentMethods(), dest, flags, STRING_LIST_ADAPTER);
    dest.writeDouble(value.getBalance());
    Utils.writeNullable(value.getFundSources(), dest, flags, FUND_SOURCE_LIST_ADAPTER);
    dest.writeDouble(value.getMinimumAmountForPassword());
    dest.writeInt(value.getPhoneNumberRequired() ? 1 : 0);
  }
}
