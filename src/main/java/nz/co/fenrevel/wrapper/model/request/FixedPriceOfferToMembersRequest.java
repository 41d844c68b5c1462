/*
 * Holds a listing id, a float price, quantity, duration and the list of target member ids.
 */
package nz.co.fenrevel.wrapper.model.request;

import java.util.List;

public class FixedPriceOfferToMembersRequest {
    private String listingId;
    private float price;
    private int quantity;
    private int duration;
    private List<Integer> memberIds;
}
