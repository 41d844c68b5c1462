/*
 * Turns a Context into a Database by taking the builder from Database's companion and calling
 * build, once per call.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import nz.co.fenrevel.jobs.database.room.Database;

/**
 * Opens the app's Room database.
 */
public final class DatabaseModule {

  public static Database provideDatabase(Context context) {
    return Database.Companion.getBuilder(context).build();
  }
}
