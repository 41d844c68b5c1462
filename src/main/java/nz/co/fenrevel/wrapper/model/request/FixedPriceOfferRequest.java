/*
 * Holds a response to a fixed price offer on a listing, including licence details, an age check
 * and shipping, with quantity starting at 1.
 */
package nz.co.fenrevel.wrapper.model.request;

import nz.co.fenrevel.wrapper.model.FullName;

public class FixedPriceOfferRequest {
    private String listingId;

    /**
     * Defaults to 1.
     */
    private Integer quantity = 1;
    private String firearmsLicence;
    private Integer shippingOption;
    private boolean isBuyerOlderThan18;
    private FullName firearmsLicenceHolder;
    private boolean returnListingDetails;
    private boolean accept;
}
