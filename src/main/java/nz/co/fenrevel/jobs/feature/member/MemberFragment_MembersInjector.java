/*
 * Static setters that each assign one dependency straight into the matching MemberFragment field,
 * covering its shared services and its MemberPresenter. Because they write the fields directly,
 * those fields cannot be private and must stay visible within this package. No setter checks for
 * null or for an existing value, so a repeated call simply overwrites the field. Nothing here
 * enforces an order among the setters.
 */
package nz.co.fenrevel.jobs.feature.member;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class MemberFragment_MembersInjector {
  public static void injectWrapper(MemberFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAppConfig(MemberFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectObjectMapper(MemberFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectSharedPreferences(MemberFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSession(MemberFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectBucketsManager(MemberFragment instance, BucketsManager bucketsManager) {
    instance.bucketsManager = bucketsManager;
  }

  public static void injectAuthManager(MemberFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectPresenter(MemberFragment instance, MemberPresenter presenter) {
    // The presenter is assigned like any other field; nothing here attaches the fragment to it as
    // its view.
    instance.presenter = presenter;
  }
}
