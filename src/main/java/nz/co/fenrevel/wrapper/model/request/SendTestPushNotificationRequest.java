/*
 * Names the device token that should receive a test push notification. The nested builder holds
 * the same field.
 */
package nz.co.fenrevel.wrapper.model.request;

public class SendTestPushNotificationRequest {

  private String deviceToken;

  @Override public String toString() {
    return "SendTestPushNotificationsRequest{" + "DeviceToken='" + deviceToken + '\'' + '}';
  }

  public static class Builder {

    private String deviceToken;
  }
}
