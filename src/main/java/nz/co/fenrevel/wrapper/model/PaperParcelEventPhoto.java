/*
 * Serializes an EventPhoto as its photo URL string followed by its Action. CREATOR rebuilds one by
 * creating an empty EventPhoto and setting both values, read back in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelEventPhoto {

  /**
   * Adapter for the Action, built with a null creator. The same instance handles both the read in
   * CREATOR and the write in writeToParcel.
   */
  static final TypeAdapter<Action> ACTION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<EventPhoto> CREATOR = new Parcelable.Creator<EventPhoto>() {
    public EventPhoto createFromParcel(Parcel source) {
      String photoUrl = STRING_ADAPTER.readFromParcel(source);
      Action action = ACTION_PARCELABLE_ADAPTER.readFromParcel(source);

      EventPhoto model = new EventPhoto();
      model.setPhotoUrl(photoUrl);
      model.setAction(action);

      return model;
    }

    public EventPhoto[] newArray(int size) {
      return new EventPhoto[size];
    }
  };

  static void writeToParcel(EventPhoto model, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(model.getPhotoUrl(), dest, flags);
    ACTION_PARCELABLE_ADAPTER.writeToParcel(model.getAction(), dest, flags);
  }

}
