/*
 * Wraps AppModule.provideSearchesStoreDao as a Dagger Factory. Each get() asks the Database
 * provider for its value and passes it to the module. The static helper fails fast if that call
 * yields null.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.database.room.Database;
import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao;

public final class AppModule_ProvideSearchesStoreDaoFactory implements Factory<SearchesStoreDao> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public AppModule_ProvideSearchesStoreDaoFactory(AppModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchesStoreDao get() {
    // The Database is looked up on each call. Any sharing of the DAO depends on how this factory
    // is wrapped by the component.
    return provideSearchesStoreDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideSearchesStoreDaoFactory create(AppModule module,
      Provider<Database> databaseProvider) {
    return new AppModule_ProvideSearchesStoreDaoFactory(module, databaseProvider);
  }

  public static SearchesStoreDao provideSearchesStoreDao(AppModule instance, Database database) {
    // The null check turns a null DAO from the module into an immediate NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideSearchesStoreDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
