/*
 * Holds a single listing id string as the payload for cancelling a viewing booking.
 */
package nz.co.fenrevel.wrapper.model.request;

public class CancelViewingTrackerBookingRequest {
    private String listingId;
}
