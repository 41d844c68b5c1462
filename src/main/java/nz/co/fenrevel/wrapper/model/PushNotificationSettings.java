/*
 * Mutable bean of push notification preferences, made Parcelable through the generated
 * PaperParcelPushNotificationSettings. It holds an on/off flag, an optional mute-until time,
 * do-not-disturb times and a list of notification types.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class PushNotificationSettings implements Parcelable {
    public static final Creator<PushNotificationSettings> CREATOR = PaperParcelPushNotificationSettings.CREATOR;

    private boolean isEnabled;
    /**
     * Stays null until set. Nothing in this class compares it with the current time, so deciding
     * when a mute has ended is up to callers.
     */
    private Date mutedUntil;
    private DoNotDisturbTimes doNotDisturb;
    private List<NotificationType> notificationTypes;

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Date getMutedUntil() {
        return mutedUntil;
    }

    public void setMutedUntil(Date mutedUntil) {
        this.mutedUntil = mutedUntil;
    }

    public DoNotDisturbTimes getDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(DoNotDisturbTimes doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    /**
     * Returns the stored list itself, so adding or removing types through it changes these
     * settings.
     */
    public List<NotificationType> getNotificationTypes() {
        return notificationTypes;
    }

    public void setNotificationTypes(List<NotificationType> notificationTypes) {
        this.notificationTypes = notificationTypes;
    }

    /**
     * Wraps mutedUntil, doNotDisturb and notificationTypes in single quotes, so unset values print
     * as 'null'.
     */
    @Override
    public String toString() {
        return "PushNotificationSettings{" +
                "isEnabled=" + isEnabled +
                ", mutedUntil='" + mutedUntil + '\'' +
                ", doNotDisturb='" + doNotDisturb + '\'' +
                ", notificationTypes='" + notificationTypes + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPushNotificationSettings.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
