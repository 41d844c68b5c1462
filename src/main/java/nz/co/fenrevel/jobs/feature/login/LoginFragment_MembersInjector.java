/*
 * Sets the injected fields of a LoginFragment one at a time, with one static method per field.
 * Each method writes straight to the field, which works because the fields are package-private and
 * this class shares their package.
 */
package nz.co.fenrevel.jobs.feature.login;

import android.content.SharedPreferences;

import java.util.Set;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.TokenRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Each setter stores the value exactly as passed, with no null check, so the field holds whatever
 * was last given.
 */
public final class LoginFragment_MembersInjector {
  public static void injectTokenRequest(LoginFragment instance, TokenRequest tokenRequest) {
    instance.tokenRequest = tokenRequest;
  }

  public static void injectWrapper(LoginFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectOkHttpClient(LoginFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * The Set reference itself is stored, and createSourceAppWrapper later iterates it to add
   * network interceptors.
   */
  public static void injectInterceptors(
      LoginFragment instance, Set<Interceptor> interceptors) {
    instance.interceptors = interceptors;
  }

  public static void injectAppEnvConfig(LoginFragment instance, AppEnvConfig appEnvConfig) {
    instance.appEnvConfig = appEnvConfig;
  }

  public static void injectSharedPreferences(
      LoginFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAppPreferences(LoginFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsLogger(
      LoginFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * session and bucketsManager are set separately, but LoginFragment always passes both together
   * to create and clear the session.
   */
  public static void injectSession(LoginFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectBucketsManager(
      LoginFragment instance, BucketsManager bucketsManager) {
    instance.bucketsManager = bucketsManager;
  }
}
