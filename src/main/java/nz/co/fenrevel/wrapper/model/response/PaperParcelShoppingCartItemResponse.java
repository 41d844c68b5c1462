/*
 * Converts a ShoppingCartItemResponse to and from an Android Parcel using a fixed order of
 * fourteen values. The first eleven are read and written as direct field accesses, so those fields
 * must stay visible to this package. The last three go through getters and setters. Two nested
 * enums, a listing, a list of tax entries and an error object each have their own adapter.
 * createFromParcel collects every value before filling a new instance.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.TaxInfo;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelShoppingCartItemResponse {
  /**
   * ErrorType and ErrorLevel are separate enums with separate adapters. Each is wrapped for null,
   * so a response with neither set reads back with both as null.
   */
  static final TypeAdapter<ShoppingCartItemResponse.ErrorType> ERROR_TYPE_ENUM_ADAPTER = new EnumAdapter<ShoppingCartItemResponse.ErrorType>(ShoppingCartItemResponse.ErrorType.class);

  static final TypeAdapter<ShoppingCartItemResponse.ErrorLevel> ERROR_LEVEL_ENUM_ADAPTER = new EnumAdapter<ShoppingCartItemResponse.ErrorLevel>(ShoppingCartItemResponse.ErrorLevel.class);

  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER = new ParcelableAdapter<Listing>(null);

  static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxInfo>(null);

  /**
   * Builds the list of tax entries over the element adapter above it, which must be initialised
   * first.
   */
  static final TypeAdapter<List<TaxInfo>> TAX_INFO_LIST_ADAPTER = new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<ShoppingCartItemResponse> CREATOR = new Parcelable.Creator<ShoppingCartItemResponse>() {
    @Override
    public ShoppingCartItemResponse createFromParcel(Parcel source) {
      // cartItemId and purchaseId are both ints, so reversing these two reads would exchange the
      // ids silently.
      int cartItemId = source.readInt();
      int purchaseId = source.readInt();
      // The types run float, int, float: the two prices are interleaved with the int quantity. A
      // float and an int both take four bytes, so reading one as the other would reinterpret the
      // bits rather than fail.
      float totalPriceTimesQuantityWanted = source.readFloat();
      int quantitySelected = source.readInt();
      float shippingPriceSelected = source.readFloat();
      String shippingDetailsSelected = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean canPurchaseItem = source.readInt() == 1;
      ShoppingCartItemResponse.ErrorType errorType = Utils.readNullable(source, ERROR_TYPE_ENUM_ADAPTER);
      ShoppingCartItemResponse.ErrorLevel errorLevel = Utils.readNullable(source, ERROR_LEVEL_ENUM_ADAPTER);
      Listing listing = Utils.readNullable(source, LISTING_PARCELABLE_ADAPTER);
      List<TaxInfo> taxesIncluded = Utils.readNullable(source, TAX_INFO_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      ShoppingCartItemResponse value = new ShoppingCartItemResponse();
      // These direct field writes bypass any setter logic. The fields from cartItemId to
      // taxesIncluded must be non-private and in this package for this to compile.
      value.cartItemId = cartItemId;
      value.purchaseId = purchaseId;
      value.totalPriceTimesQuantityWanted = totalPriceTimesQuantityWanted;
      value.quantitySelected = quantitySelected;
      value.shippingPriceSelected = shippingPriceSelected;
      value.shippingDetailsSelected = shippingDetailsSelected;
      value.canPurchaseItem = canPurchaseItem;
      value.errorType = errorType;
      value.errorLevel = errorLevel;
      value.listing = listing;
      value.taxesIncluded = taxesIncluded;
      // These three are set through setters rather than by field access, matching the getters used
      // for them in writeToParcel.
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public ShoppingCartItemResponse[] newArray(int size) {
      return new ShoppingCartItemResponse[size];
    }
  };

  /**
   * Writes the first eleven fields directly and the trailing group through getters, in exactly the
   * order createFromParcel reads them.
   */
  static void writeToParcel(ShoppingCartItemResponse value, Parcel dest, int flags) {
    dest.writeInt(value.cartItemId);
    dest.writeInt(value.purchaseId);
    dest.writeFloat(value.totalPriceTimesQuantityWanted);
    dest.writeInt(value.quantitySelected);
    dest.writeFloat(value.shippingPriceSelected);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.shippingDetailsSelected, dest, flags);
    // canPurchaseItem is stored as 1 or 0 and restored as true only for 1.
    dest.writeInt(value.canPurchaseItem ? 1 : 0);
    Utils.writeNullable(value.errorType, dest, flags, ERROR_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.errorLevel, dest, flags, ERROR_LEVEL_ENUM_ADAPTER);
    Utils.writeNullable(value.listing, dest, flags, LISTING_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.taxesIncluded, dest, flags, TAX_INFO_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
