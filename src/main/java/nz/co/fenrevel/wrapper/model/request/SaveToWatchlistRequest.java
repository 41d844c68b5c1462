/*
 * Holds a listing id and email options for saving to a watchlist.
 */
package nz.co.fenrevel.wrapper.model.request;

public class SaveToWatchlistRequest {

  private String listingId;
  private boolean saveEmailOption;
  private String referringSearchQueryId;
  private int emailOption;
}
