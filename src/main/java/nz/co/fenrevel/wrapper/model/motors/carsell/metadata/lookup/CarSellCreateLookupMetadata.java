/*
 * Adds a list of photo URLs to the shared lookup metadata and makes the whole object Parcelable
 * through PaperParcelCarSellCreateLookupMetadata. That helper writes and restores the inherited
 * fees, makes-and-models and seller fields as well as the photo list. hashCode chains the parent's
 * hash with the list's hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo.CarSellPhotoUrl;

public final class CarSellCreateLookupMetadata extends CarSellLookupMetadata
    implements Parcelable {
  public static final Parcelable.Creator<CarSellCreateLookupMetadata> CREATOR =
      PaperParcelCarSellCreateLookupMetadata.CREATOR;

  List<CarSellPhotoUrl> photoUrls;

  public CarSellCreateLookupMetadata() {
  }

  /**
   * Sets only photoUrls; the parcel creator assigns the inherited fields directly after calling
   * this constructor.
   */
  public CarSellCreateLookupMetadata(List<CarSellPhotoUrl> photoUrls) {
    this.photoUrls = photoUrls;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarSellCreateLookupMetadata)) {
      return false;
    }
    CarSellCreateLookupMetadata metadata = (CarSellCreateLookupMetadata) o;
    // The inherited fields are compared first; a null photoUrls list equals only another null list.
    return super.equals(metadata)
        && (photoUrls == null ? metadata.photoUrls == null : photoUrls.equals(metadata.photoUrls));
  }

  @Override
  public int hashCode() {
    // The parent hash is multiplied by 37 before the list hash is added, so the two parts are
    // weighted differently rather than simply summed. With every field null this gives 861101 × 37
    // = 31860737.
    return super.hashCode() * 37 + (photoUrls != null ? photoUrls.hashCode() : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarSellCreateLookupMetadata.writeToParcel(this, dest, flags);
  }
}
