/*
 * Wraps one listing id that Jackson serializes under the JSON key AuctionId rather than the field
 * name listingId.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AddBucketItemRequest {

    @JsonProperty("AuctionId")
    private String listingId;

    public AddBucketItemRequest(String listingId) {
        this.listingId = listingId;
    }

    public String getListingId() {
        return listingId;
    }
}
