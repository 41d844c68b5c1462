/*
 * Carries the id of the listing an offer is requested for.
 */
package nz.co.fenrevel.wrapper.model.request;

public class RequestOfferRequest {

  private String listingId;
}
