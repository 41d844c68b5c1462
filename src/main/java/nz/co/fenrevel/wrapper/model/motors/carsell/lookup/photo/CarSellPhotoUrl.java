package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents different sizes for the same photo on the Car Sell application.
 *
 */
public final class CarSellPhotoUrl implements Parcelable {
  /**
   * Parceling is delegated to PaperParcelCarSellPhotoUrl, which reads and writes the fields in
   * declaration order. Adding a field means updating that class and the constructor together.
   */
  public static final Parcelable.Creator<CarSellPhotoUrl> CREATOR = PaperParcelCarSellPhotoUrl.CREATOR;

  /**
   * The Url of the thumbnail.
   */
  String thumbnail;

  /**
   * The Url of the list photo.
   */
  String list;

  /**
   * The Url of the medium photo.
   */
  String medium;

  /**
   * The Url of the gallery photo.
   */
  String gallery;

  /**
   * The Url of the large photo.
   */
  String large;

  /**
   * The Url of the full size photo.
   */
  String fullSize;

  /**
   * The id of the photo.
   */
  int photoId;

  /**
   * No-argument constructor.
   */
  public CarSellPhotoUrl() { }

  /**
   * Create a new CarSellPhotoUrl object.
   *
   * @param thumbnail the thumbnail.
   * @param list      the list.
   * @param medium    the medium.
   * @param gallery   the gallery.
   * @param large     the large.
   * @param fullSize  the fullSize.
   * @param photoId   the id of the photo.
   */
  public CarSellPhotoUrl(String thumbnail, String list, String medium, String gallery, String large, String fullSize,
      int photoId) {
    this.thumbnail = thumbnail;
    this.list = list;
    this.medium = medium;
    this.gallery = gallery;
    this.large = large;
    this.fullSize = fullSize;
    this.photoId = photoId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CarSellPhotoUrl)) return false;

    CarSellPhotoUrl that = (CarSellPhotoUrl) o;

    return (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))
        && (this.list == null ? that.list == null : this.list.equals(that.list))
        && (this.medium == null ? that.medium == null : this.medium.equals(that.medium))
        && (this.gallery == null ? that.gallery == null : this.gallery.equals(that.gallery))
        && (this.large == null ? that.large == null : this.large.equals(that.large))
        && (this.fullSize == null ? that.fullSize == null : this.fullSize.equals(that.fullSize))
        && (this.photoId == that.photoId)
        ;
  }

  @Override
  public int hashCode() {
    // The result starts from 17. Each field is then folded in as result = 37 * result +
    // fieldHash, with a null field adding 0.
    int result = 17;
    result = 37 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
    result = 37 * result + (list != null ? list.hashCode() : 0);
    result = 37 * result + (medium != null ? medium.hashCode() : 0);
    result = 37 * result + (gallery != null ? gallery.hashCode() : 0);
    result = 37 * result + (large != null ? large.hashCode() : 0);
    result = 37 * result + (fullSize != null ? fullSize.hashCode() : 0);
    result = 37 * result + photoId;
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarSellPhotoUrl.writeToParcel(this, dest, flags);
  }

  /**
   * 0 declares that the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
