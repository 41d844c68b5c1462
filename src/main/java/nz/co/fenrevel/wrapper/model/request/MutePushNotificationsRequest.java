/*
 * Holds a device token and a mute duration in minutes, with a nested Builder that mirrors both
 * fields.
 */
package nz.co.fenrevel.wrapper.model.request;

public class MutePushNotificationsRequest {

    private String deviceToken;
    private int timeToMuteInMinutes;

    @Override
    public String toString() {
        // Prints the fields under capitalized labels, e.g.
        // MutePushNotificationsRequest{DeviceToken='abc', TimeToMuteInMinutes=30}.
        return "MutePushNotificationsRequest{" +
                "DeviceToken='" + deviceToken + '\'' +
                ", TimeToMuteInMinutes=" + timeToMuteInMinutes +
                '}';
    }

    public static class Builder{

        private String deviceToken;
        private int timeToMuteInMinutes;
    }
}
