/*
 * Pay Now result that adds the purchase Id to the status code, validation errors and listing held
 * by PayNowResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PayNowInstantResponse extends PayNowResponse {

  /**
   * @see Parcelable
   */
  public static final Parcelable.Creator<PayNowInstantResponse> CREATOR =
      PaperParcelPayNowInstantResponse.CREATOR;

  /**
   * The unique Id of the Pay Now instant purchase
   */
  private String purchaseId;

  public String getPurchaseId() {
    return this.purchaseId;
  }

  public void setPurchaseId(String purchaseId) {
    this.purchaseId = purchaseId;
  }

  /**
   * Lists the inherited success, status code, description and validation errors, then the purchase
   * Id and listing, as quoted name='value' pairs; null values print as null.
   */
  @Override
  public String toString() {

    String result = "";

    result += "success='" + isSuccess() + "', ";
    result += "statusCode='" + getStatusCode() + "', ";
    result += "description='" + getDescription() + "', ";
    result += "validationErrors='" + getValidationErrors() + "', ";
    result += "purchaseId='" + getPurchaseId() + "', ";
    result += "listing='" + getListing() + "'";

    return result;
  }

  /**
   * Delegated to PaperParcelPayNowInstantResponse, which pairs with the CREATOR above.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPayNowInstantResponse.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
