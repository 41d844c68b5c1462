/*
 * Base lookup data for car sell lookups: fees, a list of makes with their models, and seller
 * details, compared and hashed by value. It has no parcel code of its own, so the Parcelable
 * subclass's helper reads and writes these package-private fields directly.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFees;

public class CarSellLookupMetadata {
  CarSellFees fees;

  List<CarMakeAndModels> makesAndModels;

  SellerInfo seller;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarSellLookupMetadata)) {
      return false;
    }
    CarSellLookupMetadata metadata = (CarSellLookupMetadata) o;
    return (fees == null ? metadata.fees == null : fees.equals(metadata.fees))
        && (makesAndModels == null
            ? metadata.makesAndModels == null
            : makesAndModels.equals(metadata.makesAndModels))
        && (seller == null ? metadata.seller == null : seller.equals(metadata.seller));
  }

  @Override
  public int hashCode() {
    // With all three fields null the hash is 629 × 37 × 37 = 861101. Field order matters, because
    // each earlier hash is multiplied by 37 once more than the next one.
    int result = 17 * 37;
    result = (result + (fees != null ? fees.hashCode() : 0)) * 37;
    result = (result + (makesAndModels != null ? makesAndModels.hashCode() : 0)) * 37;
    return result + (seller != null ? seller.hashCode() : 0);
  }
}
