/*
 * Serves the Room Database through Dagger's Factory interface: get pulls a Context from the held
 * provider and passes it to the static provideDatabase, which delegates to DatabaseModule. Each
 * get builds a new database, since nothing is cached here.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.database.room.Database;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static Database provideDatabase(Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // ever returns null.
    return Preconditions.checkNotNull(DatabaseModule.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
