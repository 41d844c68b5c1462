/*
 * Pairs a make name with a list of model names as a Parcelable value. Writing to a parcel and
 * reading back from one are both handed to PaperParcelCarMakeAndModels. equals and hashCode
 * compare make and models by value, and a null field matches only another null field.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CarMakeAndModels implements Parcelable {
  public static final Parcelable.Creator<CarMakeAndModels> CREATOR =
      PaperParcelCarMakeAndModels.CREATOR;

  String make;

  List<String> models;

  /**
   * Leaves both fields null; the parcel creator uses the two-argument constructor instead.
   */
  public CarMakeAndModels() {
  }

  public CarMakeAndModels(String make, List<String> models) {
    this.make = make;
    this.models = models;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarMakeAndModels)) {
      return false;
    }
    CarMakeAndModels other = (CarMakeAndModels) o;
    return (make == null ? other.make == null : make.equals(other.make))
        && (models == null ? other.models == null : models.equals(other.models));
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 17 × 37 × 37 = 23273. A non-null models list adds its
    // List.hashCode, which depends on element order, just as List.equals does.
    int result = 17 * 37;
    result = (result + (make != null ? make.hashCode() : 0)) * 37;
    return result + (models != null ? models.hashCode() : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarMakeAndModels.writeToParcel(this, dest, flags);
  }
}
