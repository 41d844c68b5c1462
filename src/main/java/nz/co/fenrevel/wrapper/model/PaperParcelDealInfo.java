/*
 * Transfers a DealInfo through a Parcel as the label, description, price and delivery estimate, in
 * that order: three strings and one Double. CREATOR reads them back and passes them to the
 * four-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelDealInfo {

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.DealInfo> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.DealInfo>() {
    @Override
    public nz.co.fenrevel.wrapper.model.DealInfo createFromParcel(Parcel source) {
      String whyPayLabel = STRING_ADAPTER.readFromParcel(source);
      String whyPayDescription = STRING_ADAPTER.readFromParcel(source);
      // The price is read with DOUBLE_ADAPTER in third position, between the description and the
      // delivery estimate strings, matching writeToParcel.
      Double whyPayPrice = DOUBLE_ADAPTER.readFromParcel(source);
      String whyPayDeliveryEstimate = STRING_ADAPTER.readFromParcel(source);
      DealInfo value = new DealInfo(whyPayLabel, whyPayDescription, whyPayPrice, whyPayDeliveryEstimate);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.DealInfo[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.DealInfo[size];
    }
  };

  /**
   * value must be non-null, and the write order here fixes the layout CREATOR relies on.
   */
  static void writeToParcel(nz.co.fenrevel.wrapper.model.DealInfo value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getWhyPayLabel(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getWhyPayDescription(), dest, flags);
    DOUBLE_ADAPTER.writeToParcel(value.getWhyPayPrice(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getWhyPayDeliveryEstimate(), dest, flags);
  }

}
