/*
 * Supplies the app's shared objects from the application instance: context, two preference stores,
 * the Room-backed searches store, favourites use cases, the in-app update manager,
 * remote-config-backed AppConfig, and the registration error and progress handlers. Several
 * results feed one another. SearchesStoreManager needs AppConfig and the DAO, and the four
 * favourites use cases all take the same SearchesStoreManager and FavouriteManager. The instance
 * methods need a constructed module, while the static ones are called without one.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import nz.co.fenrevel.configuration.remote.RemoteConfigEnvironment;
import nz.co.fenrevel.configuration.remote.RemoteConfigInitializer;
import nz.co.fenrevel.jobs.FenreVelApplication;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.database.room.Database;
import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.home.usecases.AddToFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;
import nz.co.fenrevel.jobs.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.jobs.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.jobs.feature.registration.WrapperErrorManager;
import nz.co.fenrevel.jobs.helper.LoginHelper;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil;

public class AppModule {

  /**
   * Held for the lifetime of the module and handed out as the application-wide Context.
   */
  private final FenreVelApplication application;

  public AppModule(FenreVelApplication application) {
    this.application = application;
  }

  /**
   * Returns the application itself rather than an Activity, so objects built from it do not hold
   * on to a screen.
   */
  public Context provideApplicationContext() {
    return application;
  }

  /**
   * This is the default shared preferences file. It is separate from the "app_preferences" file
   * below, so UserPreferences and AppPreferences never read each other's keys.
   */
  public SharedPreferences provideSharedPreferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Opens a named private preferences file. The same name always maps to the same file, so
   * repeated calls see the same stored values.
   */
  public AppPreferences provideAppPreferences(Context context) {
    return new AppPreferences(
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE));
  }

  public UserPreferences provideUserPreferences(SharedPreferences sharedPreferences) {
    return new UserPreferences(sharedPreferences);
  }

  /**
   * The DAO is taken from the supplied Room database, so it shares that database's connection.
   */
  public SearchesStoreDao provideSearchesStoreDao(Database roomDatabase) {
    return roomDatabase.searchesStoreDao();
  }

  public SearchesStoreManager provideSearchesStoreManager(
      AppConfig appConfig,
      SearchesStoreDao storeDao,
      Session session,
      SearchMetadataManager searchMetadataManager,
      CategoriesManager categoriesManager,
      LocalitiesManager localitiesManager,
      Context context) {
    // Takes seven inputs in this exact order, including AppConfig, which is itself built from
    // remote config.
    return new SearchesStoreManager(appConfig, storeDao, session, searchMetadataManager,
        categoriesManager, localitiesManager, context);
  }

  public RefreshFavouritesUseCase provideRefreshFavouritesUsecase(
      SearchesStoreManager searchesStoreManager, FavouriteManager favouriteManager) {
    return new RefreshFavouritesUseCase(searchesStoreManager, favouriteManager);
  }

  public RemoveSearchesUseCase provideRemoveSearchesUsecase(
      SearchesStoreManager searchesStoreManager, FavouriteManager favouriteManager) {
    return new RemoveSearchesUseCase(searchesStoreManager, favouriteManager);
  }

  public AddToFavouritesUseCase provideAddFavouritesUseCase(
      SearchesStoreManager searchesStoreManager, FavouriteManager favouriteManager) {
    return new AddToFavouritesUseCase(searchesStoreManager, favouriteManager);
  }

  /**
   * The undo step is built on AddToFavouritesUseCase, so restoring a deleted search goes through
   * the same add path as a normal favourite.
   */
  public UndoDeleteSearchUseCase provideUndoDeleteSearchUseCase(AddToFavouritesUseCase addUseCase,
      SearchesStoreManager searchesStoreManager) {
    return new UndoDeleteSearchUseCase(addUseCase, searchesStoreManager);
  }

  /**
   * Uses the Play Core factory to create an update manager bound to the given context.
   */
  static AppUpdateManager provideAppUpdateManager(Context context) {
    return AppUpdateManagerFactory.create(context);
  }

  /**
   * Configures Firebase Remote Config for the environment chosen in AppPreferences, applies its
   * settings, and wraps the result in an AppConfig.
   */
  static AppConfig provideAppConfig(final Context context, AppPreferences appPrefs) {

    // Creates a new Jackson mapper and configures it with the shared wrapper settings before it is
    // handed to the remote config initializer.
    ObjectMapper objectMapper = new ObjectMapper();
    ObjectMapperUtil.configureObjectMapper(objectMapper);

    // Looks up the stored ordinal in the enum's values. For example, 0 selects the first constant,
    // while a value below 0 or at least values().length throws ArrayIndexOutOfBoundsException.
    RemoteConfigEnvironment remoteConfigEnvironmentOverride =
        RemoteConfigEnvironment.values()[appPrefs.getRemoteConfigEnvironmentOrdinal()];

    // The builder steps set the environment, context and mapper before initialize(), which returns
    // the FirebaseRemoteConfig instance used from here on.
    FirebaseRemoteConfig remoteConfig = new RemoteConfigInitializer()
        .setConfigEnvironment(remoteConfigEnvironmentOverride)
        .setContext(context)
        .setObjectMapper(objectMapper)
        .initialize();

    FirebaseRemoteConfigSettings.Builder configSettings =
        new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false);

    // Applying settings is asynchronous; this method does not wait for the returned task before
    // building AppConfig.
    remoteConfig.setConfigSettingsAsync(configSettings.build());

    return new AppConfig(context, remoteConfig);
  }

  static WrapperErrorManager provideWrapperErrorManager(ObjectMapper mapper,
      Session session,
      AuthManager authManager,
      BucketsManager bucketsManager) {
    // The callback first clears the session together with the buckets manager, then shows login if
    // the user is not signed in, and finally finishes the calling activity, so the screen that hit
    // the error is closed. The screenName argument is not read.
    return new WrapperErrorManager(mapper,
        (activity, screenName) -> {
          session.clear(bucketsManager);
          LoginHelper.showLoginIfNotSignedIn(activity, authManager);
          activity.finish();
        }
    );
  }

  /**
   * The callback gets the shared AnalyticsLogger, so registration progress is reported through the
   * same logger as the rest of the app.
   */
  static RegistrationProgressCallback provideRegistrationProgressCallback(AnalyticsLogger logger) {
    return new RegistrationProgressCallback(logger);
  }

  static RegistrationErrorHandler provideRegistrationErrorHandler(
      WrapperErrorManager wrapperErrorManager) {
    return new RegistrationErrorHandler(wrapperErrorManager);
  }
}
