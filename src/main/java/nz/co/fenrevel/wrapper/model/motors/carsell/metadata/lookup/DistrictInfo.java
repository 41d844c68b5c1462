/*
 * Holds a district's integer id and name as a Parcelable value, serialized by
 * PaperParcelDistrictInfo and compared on both id and name.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

public final class DistrictInfo implements Parcelable {
  public static final Parcelable.Creator<DistrictInfo> CREATOR = PaperParcelDistrictInfo.CREATOR;

  int id;

  String name;

  /**
   * Leaves id at 0 and name null.
   */
  public DistrictInfo() {
  }

  public DistrictInfo(int id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DistrictInfo)) {
      return false;
    }
    DistrictInfo info = (DistrictInfo) o;
    return id == info.id && (name == null ? info.name == null : name.equals(info.name));
  }

  @Override
  public int hashCode() {
    // Unlike the other models here, the hash starts from id rather than from a constant. Id 3 with
    // a null name hashes to 111, and id 0 with a null name hashes to 0.
    int result = id * 37;
    return result + (name != null ? name.hashCode() : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelDistrictInfo.writeToParcel(this, dest, flags);
  }
}
