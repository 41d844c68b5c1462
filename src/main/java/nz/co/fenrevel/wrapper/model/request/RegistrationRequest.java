/*
 * Describes a push notification registration: device token, enabled flag, service URL, protocol,
 * notification types, do-not-disturb times and the activity feed setting. A nested builder holds
 * matching fields.
 */
package nz.co.fenrevel.wrapper.model.request;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DoNotDisturbTimes;

public class RegistrationRequest {

  private String deviceToken;
  private boolean isEnabled;
  private String notificationServiceUrl;
  private String protocol;
  private List<String> notificationTypes;
  private DoNotDisturbTimes doNotDisturb;
  private boolean sendActivityFeedUpdates;

  /**
   * Every value is quoted except isEnabled. The list and the times object print through their own
   * toString.
   */
  @Override public String toString() {
    return "RegistrationRequest{" +
        "deviceToken='" + deviceToken + '\'' +
        ", isEnabled=" + isEnabled +
        ", notificationServiceUrl='" + notificationServiceUrl + '\'' +
        ", protocol='" + protocol + '\'' +
        ", notificationTypes='" + notificationTypes + '\'' +
        ", doNotDisturb='" + doNotDisturb + '\'' +
        ", sendActivityFeedUpdates='" + sendActivityFeedUpdates + '\'' +
        '}';
  }

  public static class Builder {

    private String deviceToken;
    /**
     * The primitive flags default to false.
     */
    private boolean isEnabled;
    private String notificationServiceUrl;
    private String protocol;
    private List<String> notificationTypes;
    private DoNotDisturbTimes doNotDisturb;
    private boolean sendActivityFeedUpdates;
  }
}
