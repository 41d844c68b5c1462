/*
 * Identifies a bid to remove by listing, bidder and bid amount.
 */
package nz.co.fenrevel.wrapper.model.request;

public class RemoveBidRequest {

  private String listingId;
  private String bidderId;
  private String bidAmount;
}
