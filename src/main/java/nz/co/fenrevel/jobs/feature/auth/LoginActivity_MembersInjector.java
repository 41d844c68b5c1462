/*
 * Static setters that write each dependency straight into the matching LoginActivity field, with
 * no null checks. A caller may apply any subset in any order. The activity's fields must stay
 * non-private for these same-package writes to compile.
 */
package nz.co.fenrevel.jobs.feature.auth;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class LoginActivity_MembersInjector {

  public static void injectWrapper(LoginActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAlertables(LoginActivity instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectSession(LoginActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectAppConfig(LoginActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
