/*
 * Carries the id of the listing to be relisted.
 */
package nz.co.fenrevel.wrapper.model.request;

public class RequestRelistRequest {

  private String listingId;
}
