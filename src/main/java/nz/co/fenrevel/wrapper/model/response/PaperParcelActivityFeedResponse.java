/*
 * Converts an ActivityFeedResponse to and from an Android Parcel, one field at a time.
 * writeToParcel appends the next-page string, the event list, two longs, an int, the request and
 * error-description strings and the RequestError. CREATOR.createFromParcel reads them back in
 * exactly that order into a new instance through its setters. A Parcel carries no field names, so
 * any change to one sequence must be mirrored in the other.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelActivityFeedResponse {
  static final TypeAdapter<ActivityFeedEvent> ACTIVITY_FEED_EVENT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Builds on the event adapter declared just above. Java rejects that forward reference if this
   * field is moved before it, so the declaration order is fixed.
   */
  static final TypeAdapter<List<ActivityFeedEvent>> ACTIVITY_FEED_EVENT_LIST_ADAPTER =
      new ListAdapter<>(ACTIVITY_FEED_EVENT_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<ActivityFeedResponse> CREATOR =
      new Parcelable.Creator<ActivityFeedResponse>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public ActivityFeedResponse createFromParcel(Parcel parcel) {
          String nextPage = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // Paired with the writeNullable call in writeToParcel, and the two must stay paired.
          // Mixing a nullable and a plain list encoding between the two sides would shift every
          // later read.
          List<ActivityFeedEvent> list = Utils.readNullable(parcel, ACTIVITY_FEED_EVENT_LIST_ADAPTER);
          // The two longs and the int are raw primitives with no marker, so they are read in the
          // same long, long, int order they were written. Reading the int before the longs would
          // consume the wrong widths and corrupt every value after it.
          long lastReadEventId = parcel.readLong();
          long scrollPositionEventId = parcel.readLong();
          int newEventCount = parcel.readInt();
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

          ActivityFeedResponse newObject = new ActivityFeedResponse();
          newObject.setNextPage(nextPage);
          newObject.setList(list);
          newObject.setLastReadEventId(lastReadEventId);
          newObject.setScrollPositionEventId(scrollPositionEventId);
          newObject.setNewEventCount(newEventCount);
          newObject.setRequest(request);
          newObject.setErrorDescription(errorDescription);
          newObject.setError(error);
          return newObject;
        }

        @Override
        public ActivityFeedResponse[] newArray(int size) {
          // Returns a sized array of nulls, used by the framework when it unparcels arrays of this
          // type.
          return new ActivityFeedResponse[size];
        }
      };

  static void writeToParcel(ActivityFeedResponse value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNextPage(), parcel, flags);
    Utils.writeNullable(value.getList(), parcel, flags, ACTIVITY_FEED_EVENT_LIST_ADAPTER);
    parcel.writeLong(value.getLastReadEventId());
    parcel.writeLong(value.getScrollPositionEventId());
    parcel.writeInt(value.getNewEventCount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
