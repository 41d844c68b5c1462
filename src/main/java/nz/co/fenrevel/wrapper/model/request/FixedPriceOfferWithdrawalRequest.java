/*
 * Holds the ListingId to withdraw from and a flag to return listing details.
 */
package nz.co.fenrevel.wrapper.model.request;

public class FixedPriceOfferWithdrawalRequest {
    private String ListingId;
    private boolean returnListingDetails;
}
