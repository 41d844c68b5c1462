/*
 * Parcels a PhotoUrl as six strings followed by an int photoId and restores them in the same
 * sequence. All six strings share one adapter type, so swapping two of them on only one side would
 * not fail. Instead, each URL would silently land in the wrong field.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelPhotoUrl {

  static final Parcelable.Creator<PhotoUrl> CREATOR = new Parcelable.Creator<PhotoUrl>() {
    @Override public PhotoUrl createFromParcel(Parcel source) {
      // Strings use the string adapter without readNullable, so any null handling belongs to that
      // adapter.
      String thumbnail = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String list = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String medium = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String gallery = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String large = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String fullSize = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int photoId = source.readInt();
      PhotoUrl value = new PhotoUrl();
      value.setThumbnail(thumbnail);
      value.setList(list);
      value.setMedium(medium);
      value.setGallery(gallery);
      value.setLarge(large);
      value.setFullSize(fullSize);
      value.setPhotoId(photoId);
      return value;
    }

    // Returns an array of the requested size with every slot null, for Parcel code that reads
    // typed arrays.
    @Override public PhotoUrl[] newArray(int size) {
      return new PhotoUrl[size];
    }
  };

  static void writeToParcel(PhotoUrl value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getThumbnail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getList(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMedium(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGallery(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLarge(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullSize(), dest, flags);
    dest.writeInt(value.getPhotoId());
  }
}
