/*
 * Collects bid settings for one listing: the amount as a string, auto-bid and outbid-email flags,
 * firearms licence details, age confirmation and a shipping choice.
 */
package nz.co.fenrevel.wrapper.model.request;

import nz.co.fenrevel.wrapper.model.FullName;

public class BidRequest {
    private String amount;
    private boolean autoBid;
    private boolean emailOutBid;
    private String firearmsLicence;
    private FullName firearmsLicenceHolder;
    private boolean isBuyerOlderThan18;
    private String listingId;
    private String referringSearchQueryId;
    private boolean returnListingDetails;
    private String shippingOption;
}
