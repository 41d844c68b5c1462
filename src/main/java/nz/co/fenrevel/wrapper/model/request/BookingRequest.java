/*
 * Extends QuotesRequest with the details needed to book a delivery: the accepted quote, a booking
 * name, delivery and pickup instructions, an origin contact phone, an optional account top-up and
 * flags for agreed terms, unattended pickup and label printing.
 */
package nz.co.fenrevel.wrapper.model.request;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;

public class BookingRequest extends QuotesRequest {
    private AcceptedQuote acceptedQuote;
    private String bookingName;
    private String deliveryInstructions;
    private boolean hasAgreedWithTerms;
    private boolean isUnattendedPickup;
    private String originContactPhone;
    private String pickupInstructions;
    private TopUpAccountRequest topUpAccountRequest;
    private boolean willPrintLabel;

    /**
     * The builder also holds a destination address, a pickup time window, an origin address id and
     * parcels, which BookingRequest does not declare itself. Its flags and ids are boxed, so each
     * stays null until assigned, unlike the primitive flags above, which default to false.
     */
    public static class BookingRequestBuilder {
        private AcceptedQuote acceptedQuote;
        private String bookingName;
        private String deliveryInstructions;
        private DeliveryAddress destinationAddress;
        private Boolean hasAgreedWithTerms;
        private Boolean isUnattendedPickup;
        private Date maximumPickupTime;
        private Date minimumPickupTime;
        private Integer originAddressId;
        private String originContactPhone;
        private List<Parcel> parcels;
        private String pickupInstructions;
        private TopUpAccountRequest topUpAccountRequest;
        private Boolean willPrintLabel;
    }
}
