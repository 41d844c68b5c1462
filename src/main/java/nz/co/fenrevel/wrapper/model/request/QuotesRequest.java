/*
 * Describes a delivery quote request: destination address, origin address id, pickup time window
 * and the parcels to send.
 */
package nz.co.fenrevel.wrapper.model.request;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;

public class QuotesRequest {

  private DeliveryAddress destinationAddress;
  private int originAddressId;
  private Date maximumPickupTime;
  private Date minimumPickupTime;
  /**
   * Parcel here is the model type from nz.co.fenrevel.wrapper.model, not android.os.Parcel.
   */
  private List<Parcel> parcels;

  public static class QuotesRequestBuilder {

    private DeliveryAddress destinationAddress;
    private Integer originAddressId;
    private Date maximumPickupTime;
    private Date minimumPickupTime;
    private List<Parcel> parcels;
  }
}
