/*
 * Writes a BuyerPromotionResponse into an Android Parcel and reads it back, using one fixed order
 * of seven values. The threshold type is an enum nested in the response and goes through an enum
 * adapter behind a null wrapper. The nested error object has its own adapter. createFromParcel
 * gathers the values into locals and then sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelBuyerPromotionResponse {
  /**
   * Enum adapter for the nested ThresholdType. Every use is wrapped in readNullable or
   * writeNullable, so a response without a threshold type round-trips as null.
   */
  static final TypeAdapter<BuyerPromotionResponse.ThresholdType> THRESHOLD_TYPE_ENUM_ADAPTER = new EnumAdapter<BuyerPromotionResponse.ThresholdType>(BuyerPromotionResponse.ThresholdType.class);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<BuyerPromotionResponse> CREATOR = new Parcelable.Creator<BuyerPromotionResponse>() {
    @Override
    public BuyerPromotionResponse createFromParcel(Parcel source) {
      // First value in the parcel, matching the first write; the int threshold follows immediately
      // after it.
      BuyerPromotionResponse.ThresholdType thresholdType = Utils.readNullable(source, THRESHOLD_TYPE_ENUM_ADAPTER);
      int threshold = source.readInt();
      // hasQualified comes back true only when the stored int is exactly 1, which is what
      // writeToParcel writes for true.
      boolean hasQualified = source.readInt() == 1;
      String qualificationMessage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // request, errorDescription and error form the same trailing group, read in the same order,
      // as in several other response parcels in this package.
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read directly through its adapter with no presence marker in front, matching
      // writeToParcel, which also writes it without the wrapper.
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      BuyerPromotionResponse value = new BuyerPromotionResponse();
      value.setThresholdType(thresholdType);
      value.setThreshold(threshold);
      value.setHasQualified(hasQualified);
      value.setQualificationMessage(qualificationMessage);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public BuyerPromotionResponse[] newArray(int size) {
      return new BuyerPromotionResponse[size];
    }
  };

  /**
   * This is the layout source for createFromParcel. Any new field must be written here and read
   * there at the same position.
   */
  static void writeToParcel(BuyerPromotionResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.getThresholdType(), dest, flags, THRESHOLD_TYPE_ENUM_ADAPTER);
    dest.writeInt(value.getThreshold());
    dest.writeInt(value.isHasQualified() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getQualificationMessage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
