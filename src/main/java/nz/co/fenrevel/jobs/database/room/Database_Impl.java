/*
 * Room database implementation backed by one table, searches, plus Room's room_master_table.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks the schema. Each
 * SQL statement goes through SQLiteInstrumentation when the connection is a framework
 * SQLiteDatabase and runs directly otherwise. The invalidation tracker watches searches,
 * clearAllTables empties it, and searchesStoreDao hands every caller the same lazily built DAO.
 */
package nz.co.fenrevel.jobs.database.room;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao;
import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao_Impl;

@Instrumented
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Declared volatile so that the unlocked read in searchesStoreDao sees a fully built DAO that
  // another thread published.
  private volatile SearchesStoreDao _searchesStoreDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The first string after the delegate is the same identity string
    // that createAllTables writes into room_master_table, so the two must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLiteDatabase is a final class that does not implement SupportSQLiteDatabase, so the
        // cast through Object is what lets this check compile. Both branches run identical SQL.
        if ((Object) _db instanceof SQLiteDatabase) {
          // The nine NOT NULL columns in the PRIMARY KEY clause form one composite key;
          // searchType, emailFrequency, favouriteId, sortOption and dateModified are not part of
          // it. Any column change made here must be mirrored in validateMigration.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `searches` (`keyword` TEXT NOT NULL, `categoriesIdString` TEXT NOT NULL, `regionId` TEXT NOT NULL, `districtId` TEXT NOT NULL, `salaryMin` TEXT NOT NULL, `salaryMax` TEXT NOT NULL, `payFrequency` TEXT NOT NULL, `memberId` TEXT NOT NULL, `searchType` TEXT, `jobType` TEXT NOT NULL, `emailFrequency` TEXT, `favouriteId` TEXT, `sortOption` TEXT, `dateModified` INTEGER NOT NULL, PRIMARY KEY(`keyword`, `categoriesIdString`, `regionId`, `districtId`, `salaryMin`, `salaryMax`, `payFrequency`, `memberId`, `jobType`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `searches` (`keyword` TEXT NOT NULL, `categoriesIdString` TEXT NOT NULL, `regionId` TEXT NOT NULL, `districtId` TEXT NOT NULL, `salaryMin` TEXT NOT NULL, `salaryMax` TEXT NOT NULL, `payFrequency` TEXT NOT NULL, `memberId` TEXT NOT NULL, `searchType` TEXT, `jobType` TEXT NOT NULL, `emailFrequency` TEXT, `favouriteId` TEXT, `sortOption` TEXT, `dateModified` INTEGER NOT NULL, PRIMARY KEY(`keyword`, `categoriesIdString`, `regionId`, `districtId`, `salaryMin`, `salaryMax`, `payFrequency`, `memberId`, `jobType`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // INSERT OR REPLACE with a fixed id keeps a single row, so running this again still
          // leaves one identity entry.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dca6e5c63b46d10b30db4197108fed5e')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dca6e5c63b46d10b30db4197108fed5e')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `searches`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `searches`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and the invalidation tracker are set before the registered callbacks run,
        // so those callbacks already see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's DBUtil removes FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column's last argument is its primary-key position: 1 to 9 in the order of the
        // PRIMARY KEY clause, and 0 for columns outside the key. Types, nullability and positions
        // must match the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsSearches = new HashMap<String, TableInfo.Column>(14);
        _columnsSearches.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1));
        _columnsSearches.put("categoriesIdString", new TableInfo.Column("categoriesIdString", "TEXT", true, 2));
        _columnsSearches.put("regionId", new TableInfo.Column("regionId", "TEXT", true, 3));
        _columnsSearches.put("districtId", new TableInfo.Column("districtId", "TEXT", true, 4));
        _columnsSearches.put("salaryMin", new TableInfo.Column("salaryMin", "TEXT", true, 5));
        _columnsSearches.put("salaryMax", new TableInfo.Column("salaryMax", "TEXT", true, 6));
        _columnsSearches.put("payFrequency", new TableInfo.Column("payFrequency", "TEXT", true, 7));
        _columnsSearches.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 8));
        _columnsSearches.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0));
        _columnsSearches.put("jobType", new TableInfo.Column("jobType", "TEXT", true, 9));
        _columnsSearches.put("emailFrequency", new TableInfo.Column("emailFrequency", "TEXT", false, 0));
        _columnsSearches.put("favouriteId", new TableInfo.Column("favouriteId", "TEXT", false, 0));
        _columnsSearches.put("sortOption", new TableInfo.Column("sortOption", "TEXT", false, 0));
        _columnsSearches.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearches = new TableInfo("searches", _columnsSearches, _foreignKeysSearches, _indicesSearches);
        final TableInfo _existingSearches = TableInfo.read(_db, "searches");
        // Any difference stops the open with both the expected and the found schema in the
        // message.
        if (! _infoSearches.equals(_existingSearches)) {
          throw new IllegalStateException("Migration didn't properly handle searches(nz.co.fenrevel.jobs.database.room.tables.SearchesEntity).\n"
                  + " Expected:\n" + _infoSearches + "\n"
                  + " Found:\n" + _existingSearches);
        }
      }
    }, "dca6e5c63b46d10b30db4197108fed5e", "03f806d2041123b164eef84422f406d5");
    // The helper gets the context, the file name and the callback above, and the configured
    // factory builds it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only searches is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searches");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call when it runs on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `searches`");
      // This is reached only if the delete succeeded; without it, endTransaction rolls the delete
      // back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction closes: a full WAL checkpoint, whose cursor is closed at
      // once, followed by VACUUM. VACUUM is skipped while an outer transaction is still open,
      // because SQLite does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SearchesStoreDao searchesStoreDao() {
    if (_searchesStoreDao != null) {
      return _searchesStoreDao;
    } else {
      // Double-checked locking: the second null check inside the lock stops two threads that both
      // saw null from creating two DAOs.
      synchronized(this) {
        if(_searchesStoreDao == null) {
          _searchesStoreDao = new SearchesStoreDao_Impl(this);
        }
        return _searchesStoreDao;
      }
    }
  }
}
