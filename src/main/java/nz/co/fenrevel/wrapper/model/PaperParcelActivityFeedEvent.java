/*
 * Writes an ActivityFeedEvent into a Parcel and rebuilds it, so feed events can pass between
 * Android components. The ten fields travel in one fixed order: a nullable Date, the long id, the
 * nullable layout and icon, four strings, then nullable lists of photos and actions. The static
 * adapters at the top serve both writeToParcel and CREATOR, and the list adapters are built from
 * adapters for each element.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelActivityFeedEvent {

  /**
   * Date and EventLayout use Java serialization through SerializableAdapter, while Icon uses an
   * enum adapter.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
    new SerializableAdapter<>();

  static final TypeAdapter<ActivityFeedEvent.EventLayout>
    ACTIVITY_FEED_EVENT__EVENT_LAYOUT_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  static final TypeAdapter<ActivityFeedEvent.Icon> ACTIVITY_FEED_EVENT__ICON_ENUM_ADAPTER =
    new EnumAdapter<>(ActivityFeedEvent.Icon.class);

  static final TypeAdapter<EventPhoto> EVENT_PHOTO_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(null);

  /**
   * Static fields are initialized in declaration order, so EVENT_PHOTO_PARCELABLE_ADAPTER must
   * stay above this line; if it moved below, this list adapter would be built around null.
   */
  static final TypeAdapter<List<EventPhoto>> EVENT_PHOTO_LIST_ADAPTER =
    new ListAdapter<>(EVENT_PHOTO_PARCELABLE_ADAPTER);

  static final TypeAdapter<Action> ACTION_PARCELABLE_ADAPTER =
    new ParcelableAdapter<>(null);

  /**
   * The same ordering rule applies here: ACTION_PARCELABLE_ADAPTER has to be initialized first.
   */
  static final TypeAdapter<List<Action>> ACTION_LIST_ADAPTER =
    new ListAdapter<>(ACTION_PARCELABLE_ADAPTER);

  static void writeToParcel(ActivityFeedEvent value, Parcel dest, int flags) {
    // The date goes through writeNullable, so an event without a date comes back with a null date.
    Utils.writeNullable(value.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // The id is a long and is read back with readLong at the same second position.
    dest.writeLong(value.getId());
    Utils.writeNullable(value.getLayout(), dest, flags, ACTIVITY_FEED_EVENT__EVENT_LAYOUT_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getIcon(), dest, flags, ACTIVITY_FEED_EVENT__ICON_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIntro(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDetails(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    Utils.writeNullable(value.getPhotos(), dest, flags, EVENT_PHOTO_LIST_ADAPTER);
    Utils.writeNullable(value.getActions(), dest, flags, ACTION_LIST_ADAPTER);
  }

  static final Parcelable.Creator<ActivityFeedEvent> CREATOR = new Parcelable.Creator<ActivityFeedEvent>() {
    @Override
    public ActivityFeedEvent createFromParcel(Parcel in) {
      Date date = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
      long id = in.readLong();
      ActivityFeedEvent.EventLayout layout = Utils.readNullable(in, ACTIVITY_FEED_EVENT__EVENT_LAYOUT_SERIALIZABLE_ADAPTER);
      ActivityFeedEvent.Icon icon = Utils.readNullable(in, ACTIVITY_FEED_EVENT__ICON_ENUM_ADAPTER);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String intro = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String details = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String message = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      List<EventPhoto> photos = Utils.readNullable(in, EVENT_PHOTO_LIST_ADAPTER);
      List<Action> actions = Utils.readNullable(in, ACTION_LIST_ADAPTER);
      // All ten values are read before the empty event is created and filled through setters.
      ActivityFeedEvent value = new ActivityFeedEvent();
      value.setDate(date);
      value.setId(id);
      value.setLayout(layout);
      value.setIcon(icon);
      value.setTitle(title);
      value.setIntro(intro);
      value.setDetails(details);
      value.setMessage(message);
      value.setPhotos(photos);
      value.setActions(actions);
      return value;
    }

    @Override
    public ActivityFeedEvent[] newArray(int size) {
      return new ActivityFeedEvent[size];
    }
  };
}
