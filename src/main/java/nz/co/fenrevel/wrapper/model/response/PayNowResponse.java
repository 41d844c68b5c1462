/*
 * Response for a Pay Now request that carries the HTTP status code, any validation errors and the
 * listing, on top of the success flag and description inherited from GenericResponse. Parceling is
 * delegated to PaperParcelPayNowResponse, both through CREATOR for reading and writeToParcel for
 * writing, so those two must follow the same field order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Listing;

public class PayNowResponse extends GenericResponse implements Parcelable {

  /**
   * @see Parcelable
   */
  public static final Parcelable.Creator<PayNowResponse> CREATOR =
      PaperParcelPayNowResponse.CREATOR;

  /**
   * The HTTP status code indicating the outcome of this operation.
   */
  private int statusCode;

  /**
   * Any validation errors returned during the processing of this request
   */
  private List<PayNowValidationError> validationErrors;

  /**
   * The listing
   */
  private Listing listing;

  public int getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public List<PayNowValidationError> getValidationErrors() {
    return validationErrors;
  }

  public void setValidationErrors(List<PayNowValidationError> validationErrors) {
    this.validationErrors = validationErrors;
  }

  public Listing getListing() {
    return listing;
  }

  public void setListing(Listing listing) {
    this.listing = listing;
  }

  /**
   * Built by string concatenation; the list and listing appear through their own toString, and
   * null fields print as null.
   */
  @Override
  public String toString() {
    String result = "";

    result += "success='" + isSuccess() + "', ";
    result += "statusCode='" + getStatusCode() + "', ";
    result += "description='" + getDescription() + "', ";
    result += "validationErrors='" + getValidationErrors() + "', ";
    result += "listing='" + getListing() + "'";

    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPayNowResponse.writeToParcel(this, dest, flags);
  }

  /**
   * Zero declares no special contents, such as file descriptors, in the parcelled data.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
