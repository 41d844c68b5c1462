/*
 * Holds contact details, a comment, a listing id, a viewing date-time string and a nullable
 * viewing id.
 */
package nz.co.fenrevel.wrapper.model.request;

public class CreateViewingTrackerBookingRequest {
    private String comment, emailAddress, firstName, lastName, listingId, phoneNumber, viewingDateTime;
    private Integer viewingId;
}
