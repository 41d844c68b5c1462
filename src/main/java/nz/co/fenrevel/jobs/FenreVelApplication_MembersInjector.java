/*
 * Writes fourteen application-wide dependencies into the matching fields of a FenreVelApplication,
 * one static method per field. They range from configuration and preferences to the disk cache,
 * the HTTP client, the session, the managers and the wrapper. Each method is a bare assignment
 * with no null check, so null clears the field and a second call replaces the earlier value. The
 * methods are independent and may run in any order. Nothing here reads the fields, so application
 * code that uses them depends on these setters having run first.
 */
package nz.co.fenrevel.jobs;

import com.jakewharton.disklrucache.DiskLruCache;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

public final class FenreVelApplication_MembersInjector {
  /**
   * Fields are assigned directly, so each one in FenreVelApplication has to be visible from this
   * package and therefore cannot be private.
   */
  public static void injectAppConfig(FenreVelApplication instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppEnvConfig(FenreVelApplication instance, AppEnvConfig appEnvConfig) {
    instance.appEnvConfig = appEnvConfig;
  }

  public static void injectAppPreferences(FenreVelApplication instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectUserPreferences(FenreVelApplication instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDiskLruCache(FenreVelApplication instance, DiskLruCache diskLruCache) {
    instance.diskLruCache = diskLruCache;
  }

  /**
   * Storing this client in the field does not feed Glide, because FenreVelGlideModule fetches its
   * client from the application component instead.
   */
  public static void injectOkHttpClient(FenreVelApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectSession(FenreVelApplication instance, Session session) {
    instance.session = session;
  }

  public static void injectBucketsManager(FenreVelApplication instance,
      BucketsManager bucketsManager) {
    instance.bucketsManager = bucketsManager;
  }

  public static void injectAccountManager(FenreVelApplication instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectLocalitiesManager(FenreVelApplication instance,
      LocalitiesManager localitiesManager) {
    instance.localitiesManager = localitiesManager;
  }

  public static void injectCategoriesManager(FenreVelApplication instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectRefreshFavouritesUseCase(FenreVelApplication instance,
      RefreshFavouritesUseCase refreshFavouritesUseCase) {
    instance.refreshFavouritesUseCase = refreshFavouritesUseCase;
  }

  public static void injectAuthManager(FenreVelApplication instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectWrapper(FenreVelApplication instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }
}
