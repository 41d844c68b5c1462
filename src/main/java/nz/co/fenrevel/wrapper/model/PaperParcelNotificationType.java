/*
 * Parcels a NotificationType as four strings (id, name, description and group), an int-encoded
 * enabled flag and a nullable priority enum, and rebuilds it through setters on a new instance.
 * The enum adapter is keyed to PushNotificationPriority. writeToParcel and createFromParcel must
 * keep the same six-step order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelNotificationType {
  static final TypeAdapter<PushNotificationPriority> PUSH_NOTIFICATION_PRIORITY_ENUM_ADAPTER = new EnumAdapter<PushNotificationPriority>(PushNotificationPriority.class);

  static final Parcelable.Creator<NotificationType> CREATOR
      = new Parcelable.Creator<NotificationType>() {
    @Override
    public NotificationType createFromParcel(android.os.Parcel source) {
      String ID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String NAME = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String DESCRIPTION = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String GROUP = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // Written as 1 or 0 from isEnabled(); only 1 reads back as true and is passed to
      // setIsEnabled.
      boolean IS_ENABLED = source.readInt() == 1;

      // The priority goes through readNullable, pairing with writeNullable in writeToParcel,
      // unlike the four strings before it, which use the string adapter directly.
      PushNotificationPriority PRIORITY = Utils.readNullable(source, PUSH_NOTIFICATION_PRIORITY_ENUM_ADAPTER);

      NotificationType notificationType = new NotificationType();
      notificationType.setId(ID);
      notificationType.setName(NAME);
      notificationType.setDescription(DESCRIPTION);
      notificationType.setGroup(GROUP);
      notificationType.setIsEnabled(IS_ENABLED);
      notificationType.setPriority(PRIORITY);
      return notificationType;
    }

    @Override
    public NotificationType[] newArray(int size) {
      return new NotificationType[size];
    }
  };

  /**
   * The enabled state is read from isEnabled() here and restored through setIsEnabled on read, so
   * both calls must refer to the same underlying value.
   */
  static void writeToParcel(NotificationType notificationType, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(notificationType.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(notificationType.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(notificationType.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(notificationType.getGroup(), dest, flags);
    dest.writeInt(notificationType.isEnabled() ? 1 : 0);
    Utils.writeNullable(notificationType.getPriority(), dest, flags, PUSH_NOTIFICATION_PRIORITY_ENUM_ADAPTER);
  }
}
