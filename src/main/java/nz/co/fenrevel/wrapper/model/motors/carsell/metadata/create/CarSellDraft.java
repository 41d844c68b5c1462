/*
 * Holds a CarSellRequest, two AuctionOrClassified values and two CarSellDuration values for a car
 * sell draft, and gives the draft value equality over all five fields. equals and hashCode read
 * the same fields with the same null handling, so drafts that are equal also hash alike.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.create;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.CarSellRequest;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.CarSellDuration;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified;

public final class CarSellDraft {
  CarSellRequest request;

  AuctionOrClassified auction;

  AuctionOrClassified classified;

  CarSellDuration endAt;

  CarSellDuration durationInDays;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarSellDraft)) {
      return false;
    }
    CarSellDraft draft = (CarSellDraft) o;
    // Each field matches when both sides are null or when equals holds between them, and the first
    // mismatch ends the check.
    return (request == null ? draft.request == null : request.equals(draft.request))
        && (auction == null ? draft.auction == null : auction.equals(draft.auction))
        && (classified == null ? draft.classified == null : classified.equals(draft.classified))
        && (endAt == null ? draft.endAt == null : endAt.equals(draft.endAt))
        && (durationInDays == null
            ? draft.durationInDays == null
            : durationInDays.equals(draft.durationInDays));
  }

  @Override
  public int hashCode() {
    // Each step adds one field's hash, or 0 for null, and then multiplies by 37, so earlier fields
    // are multiplied more times. With every field null the result is 629 × 37 × 37 × 37 × 37 =
    // 1178847269.
    int result = 17 * 37;
    result = (result + (request != null ? request.hashCode() : 0)) * 37;
    result = (result + (auction != null ? auction.hashCode() : 0)) * 37;
    result = (result + (classified != null ? classified.hashCode() : 0)) * 37;
    result = (result + (endAt != null ? endAt.hashCode() : 0)) * 37;
    return result + (durationInDays != null ? durationInDays.hashCode() : 0);
  }
}
