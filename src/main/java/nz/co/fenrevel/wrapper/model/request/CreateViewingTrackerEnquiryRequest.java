/*
 * Holds an enquirer's contact details, a comment and a listing id as six strings.
 */
package nz.co.fenrevel.wrapper.model.request;

public class CreateViewingTrackerEnquiryRequest {
    private String comment, emailAddress, firstName, lastName, listingId, phoneNumber;
}
