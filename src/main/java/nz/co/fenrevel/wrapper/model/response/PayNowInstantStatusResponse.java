/*
 * Pay Now status result that adds a saved-card threshold to the fields of PayNowStatusResponse and
 * parcels itself through PaperParcelPayNowInstantStatusResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PayNowInstantStatusResponse extends PayNowStatusResponse {

  /**
   * @see Parcelable
   */
  public static final Parcelable.Creator<PayNowInstantStatusResponse> CREATOR =
      PaperParcelPayNowInstantStatusResponse.CREATOR;

  /**
   * The value which determines whether the card should be saved or not.
   */
  int savedCardThreshold;

  /**
   * No setter is defined here, and the field is package-private, so only code in this package or
   * reflection-based tools can assign it.
   */
  public int getSavedCardThreshold() {
    return savedCardThreshold;
  }

  /**
   * Prints only the card and address fields plus the threshold, each as name='value' followed by a
   * comma.
   */
  @Override
  public String toString() {

    String result = "";

    result += "canSaveCard='" + canSaveCard() + "', ";
    result += "savedCardThreshold='" + getSavedCardThreshold() + "', ";
    result += "existingCardType='" + getExistingCardType() + "', ";
    result += "existingCardLastFourDigits='" + getExistingCardLastFourDigits() + "', ";
    result += "deliveryAddresses='" + getDeliveryAddresses() + "', ";

    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPayNowInstantStatusResponse.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
