/*
 * The status of a shipping booking, on top of ShippingGenericResponse: the parcels, the origin and
 * destination addresses, whether the seller supplied the delivery address, the pickup time and the
 * accepted booking, each with a getter and setter. Parcelling is delegated to the generated
 * PaperParcelBookingStatusResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.PickupTime;
import paperparcel.PaperParcel;

@PaperParcel
public class BookingStatusResponse extends ShippingGenericResponse implements Parcelable {

    /**
     * CREATOR stays public static because Android looks it up to rebuild the object, and the
     * suppression silences the visibility warning.
     */
    @SuppressWarnings("WeakerAccess")
    public static final Creator<BookingStatusResponse> CREATOR = PaperParcelBookingStatusResponse.CREATOR;

    /**
     * Parcel here is the model type imported from this package, not android.os.Parcel.
     */
    private List<Parcel> parcels;
    private DeliveryAddress origin;
    private DeliveryAddress destination;
    /**
     * Starts false until it is set, while the object fields stay null.
     */
    private boolean deliveryAddressSuppliedBySeller;
    private PickupTime pickupTime;
    private AcceptedBooking acceptedBooking;

    public List<Parcel> getParcels() {
        return parcels;
    }
    public DeliveryAddress getOrigin() {
        return origin;
    }
    public DeliveryAddress getDestination() {
        return destination;
    }
    public boolean isDeliveryAddressSuppliedBySeller() {
        return deliveryAddressSuppliedBySeller;
    }
    public PickupTime getPickupTime() {
        return pickupTime;
    }
    public AcceptedBooking getAcceptedBooking() {
        return acceptedBooking;
    }

    public void setParcels(List<Parcel> parcels) {
        this.parcels = parcels;
    }
    public void setOrigin(DeliveryAddress origin) {
        this.origin = origin;
    }
    public void setDestination(DeliveryAddress destination) {
        this.destination = destination;
    }
    public void setDeliveryAddressSuppliedBySeller(boolean deliveryAddressSuppliedBySeller) {
        this.deliveryAddressSuppliedBySeller = deliveryAddressSuppliedBySeller;
    }
    public void setPickupTime(PickupTime pickupTime) {
        this.pickupTime = pickupTime;
    }
    public void setAcceptedBooking(AcceptedBooking acceptedBooking) {
        this.acceptedBooking = acceptedBooking;
    }
    /**
     * The model Parcel import takes the simple name, so the Android parcel must be written out in
     * full as android.os.Parcel.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelBookingStatusResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
