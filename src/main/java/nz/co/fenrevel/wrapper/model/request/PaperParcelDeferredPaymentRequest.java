/*
 * Copies a DeferredPaymentRequest into an Android Parcel and rebuilds it from one. writeToParcel
 * writes eight values in a fixed order. CREATOR.createFromParcel reads them back in that same
 * order into a fresh object through its setters. The two methods therefore share one byte layout,
 * and adding, removing or reordering a field on one side only shifts every later read onto the
 * wrong bytes. String fields use the string adapter directly, while the three boxed Integer fields
 * go through Utils' nullable helpers so that a null can be told apart from a number.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDeferredPaymentRequest {
  /**
   * Starts from the no-argument constructor and fills each field with its setter, so it relies on
   * that constructor and on one setter per parcelled field.
   */
  static final Parcelable.Creator<DeferredPaymentRequest> CREATOR =
      new Parcelable.Creator<DeferredPaymentRequest>() {
        @Override public DeferredPaymentRequest createFromParcel(Parcel source) {
          DeferredPaymentRequest target = new DeferredPaymentRequest();
          TypeAdapter<String> tmp$listingId$1 = StaticAdapters.STRING_ADAPTER;
          String tmp$listingId = tmp$listingId$1.readFromParcel(source);
          target.setListingId(tmp$listingId);
          TypeAdapter<Integer> tmp$shippingOption$3 = StaticAdapters.INTEGER_ADAPTER;
          // This readNullable call pairs with the writeNullable call in writeToParcel. The writer
          // records whether the value was null before writing it, and this call reads that marker
          // first, so a null shipping option comes back as null rather than as 0.
          Integer tmp$shippingOption = Utils.readNullable(source, tmp$shippingOption$3);
          target.setShippingOption(tmp$shippingOption);
          TypeAdapter<Integer> tmp$quantity$3 = StaticAdapters.INTEGER_ADAPTER;
          Integer tmp$quantity = Utils.readNullable(source, tmp$quantity$3);
          target.setQuantity(tmp$quantity);
          TypeAdapter<String> tmp$confirmCallbackUrl$1 = StaticAdapters.STRING_ADAPTER;
          String tmp$confirmCallbackUrl = tmp$confirmCallbackUrl$1.readFromParcel(source);
          target.setConfirmCallbackUrl(tmp$confirmCallbackUrl);
          TypeAdapter<String> tmp$cancelCallbackUrl$1 = StaticAdapters.STRING_ADAPTER;
          String tmp$cancelCallbackUrl = tmp$cancelCallbackUrl$1.readFromParcel(source);
          target.setCancelCallbackUrl(tmp$cancelCallbackUrl);
          TypeAdapter<String> tmp$purchaseId$1 = StaticAdapters.STRING_ADAPTER;
          String tmp$purchaseId = tmp$purchaseId$1.readFromParcel(source);
          target.setPurchaseId(tmp$purchaseId);
          TypeAdapter<Integer> tmp$deliveryProfileId$3 = StaticAdapters.INTEGER_ADAPTER;
          Integer tmp$deliveryProfileId = Utils.readNullable(source, tmp$deliveryProfileId$3);
          target.setDeliveryProfileId(tmp$deliveryProfileId);
          TypeAdapter<String> tmp$referringSearchQueryId$1 = StaticAdapters.STRING_ADAPTER;
          String tmp$referringSearchQueryId = tmp$referringSearchQueryId$1.readFromParcel(source);
          target.setReferringSearchQueryId(tmp$referringSearchQueryId);
          return target;
        }

        // Only allocates the array: every slot starts null.
        @Override public DeferredPaymentRequest[] newArray(int size) {
          return new DeferredPaymentRequest[size];
        }
      };

  /**
   * Must write in exactly the order createFromParcel reads: listing ID, shipping option, quantity,
   * confirm URL, cancel URL, purchase ID, delivery profile ID, referring search query ID. The
   * flags value is passed unchanged to every adapter.
   */
  static void writeToParcel(DeferredPaymentRequest source, Parcel dest, int flags) {
    TypeAdapter<String> tmp$listingId$2 = StaticAdapters.STRING_ADAPTER;
    String tmp$listingId = source.getListingId();
    tmp$listingId$2.writeToParcel(tmp$listingId, dest, flags);
    TypeAdapter<Integer> tmp$shippingOption$4 = StaticAdapters.INTEGER_ADAPTER;
    Integer tmp$shippingOption = source.getShippingOption();
    // Written with the nullable helper. Writing it with the bare integer adapter instead would
    // leave the matching readNullable in createFromParcel reading the value as if it were the
    // presence marker.
    Utils.writeNullable(tmp$shippingOption, dest, flags, tmp$shippingOption$4);
    TypeAdapter<Integer> tmp$quantity$4 = StaticAdapters.INTEGER_ADAPTER;
    Integer tmp$quantity = source.getQuantity();
    Utils.writeNullable(tmp$quantity, dest, flags, tmp$quantity$4);
    TypeAdapter<String> tmp$confirmCallbackUrl$2 = StaticAdapters.STRING_ADAPTER;
    String tmp$confirmCallbackUrl = source.getConfirmCallbackUrl();
    tmp$confirmCallbackUrl$2.writeToParcel(tmp$confirmCallbackUrl, dest, flags);
    TypeAdapter<String> tmp$cancelCallbackUrl$2 = StaticAdapters.STRING_ADAPTER;
    String tmp$cancelCallbackUrl = source.getCancelCallbackUrl();
    tmp$cancelCallbackUrl$2.writeToParcel(tmp$cancelCallbackUrl, dest, flags);
    TypeAdapter<String> tmp$purchaseId$2 = StaticAdapters.STRING_ADAPTER;
    String tmp$purchaseId = source.getPurchaseId();
    tmp$purchaseId$2.writeToParcel(tmp$purchaseId, dest, flags);
    TypeAdapter<Integer> tmp$deliveryProfileId$4 = StaticAdapters.INTEGER_ADAPTER;
    Integer tmp$deliveryProfileId = source.getDeliveryProfileId();
    Utils.writeNullable(tmp$deliveryProfileId, dest, flags, tmp$deliveryProfileId$4);
    TypeAdapter<String> tmp$referringSearchQueryId$2 = StaticAdapters.STRING_ADAPTER;
    String tmp$referringSearchQueryId = source.getReferringSearchQueryId();
    tmp$referringSearchQueryId$2.writeToParcel(tmp$referringSearchQueryId, dest, flags);
  }
}
