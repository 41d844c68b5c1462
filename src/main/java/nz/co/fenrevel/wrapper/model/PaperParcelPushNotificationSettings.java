/*
 * Parcels PushNotificationSettings as an enabled flag, an optional mute time, optional
 * do-not-disturb times and an optional list of notification types, and rebuilds it with the no-arg
 * constructor and setters. Each NotificationType in the list is written by its own Parcelable
 * implementation, through the ParcelableAdapter that the list adapter wraps.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The push notification settings in declaration order; both methods must keep that order.
 */
final class PaperParcelPushNotificationSettings {
  /**
   * Date crosses the parcel through Java serialization.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<DoNotDisturbTimes> DO_NOT_DISTURB_TIMES_PARCELABLE_ADAPTER = new ParcelableAdapter<DoNotDisturbTimes>(null);

  static final TypeAdapter<NotificationType> NOTIFICATION_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<NotificationType>(null);

  /**
   * Built from the element adapter on the previous line, which static initialisation in textual
   * order has already created.
   */
  static final TypeAdapter<List<NotificationType>> NOTIFICATION_TYPE_LIST_ADAPTER = new ListAdapter<NotificationType>(NOTIFICATION_TYPE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PushNotificationSettings> CREATOR = new Parcelable.Creator<PushNotificationSettings>() {
    @Override
    public PushNotificationSettings createFromParcel(Parcel source) {
      // The flag is an int, 1 for true and 0 for false; any other value reads as false.
      boolean isEnabled = source.readInt() == 1;
      // mutedUntil, doNotDisturb and the type list all sit behind null markers, so an unset value
      // comes back as null, not as an empty list or a default.
      Date mutedUntil = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      DoNotDisturbTimes doNotDisturb = Utils.readNullable(source, DO_NOT_DISTURB_TIMES_PARCELABLE_ADAPTER);
      List<NotificationType> notificationTypes = Utils.readNullable(source, NOTIFICATION_TYPE_LIST_ADAPTER);
      PushNotificationSettings value = new PushNotificationSettings();
      value.setIsEnabled(isEnabled);
      value.setMutedUntil(mutedUntil);
      value.setDoNotDisturb(doNotDisturb);
      value.setNotificationTypes(notificationTypes);
      return value;
    }

    @Override
    public PushNotificationSettings[] newArray(int size) {
      return new PushNotificationSettings[size];
    }
  };

  static void writeToParcel(PushNotificationSettings value, Parcel dest, int flags) {
    dest.writeInt(value.isEnabled() ? 1 : 0);
    Utils.writeNullable(value.getMutedUntil(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getDoNotDisturb(), dest, flags, DO_NOT_DISTURB_TIMES_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getNotificationTypes(), dest, flags, NOTIFICATION_TYPE_LIST_ADAPTER);
  }
}
