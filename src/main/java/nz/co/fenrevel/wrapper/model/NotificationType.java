/*
 * One push notification type with its on/off flag and a priority, held as mutable fields that
 * PaperParcelNotificationType copies into and out of a parcel. Lists of these travel inside the
 * push notification settings parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A push notification type and whether it is on.
 */
@PaperParcel
public class NotificationType implements Parcelable {
    public static final Creator<NotificationType> CREATOR = PaperParcelNotificationType.CREATOR;

    private String id;
    private String name;
    private String description;
    private String group;
    /**
     * Under JavaBeans naming the getter isEnabled() maps to a property named enabled, while
     * setIsEnabled() maps to one named isEnabled.
     */
    private boolean isEnabled;
    private PushNotificationPriority priority;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getGroup() {
        return group;
    }
    public void setGroup(String group) {
        this.group = group;
    }
    public boolean isEnabled() {
        return isEnabled;
    }
    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
    public PushNotificationPriority getPriority() {
        return priority;
    }
    public void setPriority(PushNotificationPriority priority) {
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        // Zero: the parcelled content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelNotificationType.writeToParcel(this, dest, flags);
    }
}
