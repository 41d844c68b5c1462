/*
 * Wraps a single CarSellDraft as a metadata response and bases equality on that draft alone: two
 * instances are equal when both drafts are null or the drafts are equal, and a null draft hashes
 * to 0.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.create;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse;

public final class CarSellCreateMetadata extends MetadataResponse {
  CarSellDraft draft;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarSellCreateMetadata)) {
      return false;
    }
    CarSellCreateMetadata metadata = (CarSellCreateMetadata) o;
    return draft == null ? metadata.draft == null : draft.equals(metadata.draft);
  }

  @Override
  public int hashCode() {
    return draft != null ? draft.hashCode() : 0;
  }
}
