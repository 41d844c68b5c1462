/*
 * Stores and reads saved-search rows in the SQLite table `searches` through Room. The constructor
 * builds one insertion adapter, a deletion adapter and an update adapter that both match rows on
 * nine key columns, and six reusable SQL statements, all bound to the same RoomDatabase and
 * sharing one DateConverter. Blocking methods run their statement in a database transaction on the
 * calling thread. Methods that return Completable wrap the same acquire, bind, execute, release
 * sequence and run it only when subscribed. The two queries return Flowables that re-run whenever
 * the `searches` table is written, and each result row is built by the private cursor converter.
 */
package nz.co.fenrevel.jobs.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import nz.co.fenrevel.jobs.database.room.tables.SearchesEntity;
import nz.co.fenrevel.fenrevel.database.room.converters.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchesStoreDao_Impl implements SearchesStoreDao {
  // The database that every adapter and statement is created against; each write below opens its
  // transaction on it.
  private final RoomDatabase __db;

  // Writes all fourteen columns with INSERT OR REPLACE, so a row that collides with an existing
  // row on a unique constraint replaces it instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfSearchesEntity;

  // One instance is shared by the insert and update binders and by the cursor converter, so dates
  // written and dates read go through the same conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // Deletes by the nine key columns listed in its query; the other five columns play no part in
  // matching.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchesEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchesEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire; callers
  // must release it afterwards so a later call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfMergeAnonymousRecentSearches;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavourite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchesByFavouriteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestSearchesByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchesByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestAnonymousRecentSearches;

  public SearchesStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchesEntity = new EntityInsertionAdapter<SearchesEntity>(__db) {
      public String createQuery() {
        // The column order here fixes placeholders 1 to 14 used by bind below, so a new column
        // must be added in both places at matching positions.
        return "INSERT OR REPLACE INTO `searches`(`keyword`,`categoriesIdString`,`regionId`,`districtId`,`salaryMin`,`salaryMax`,`payFrequency`,`memberId`,`searchType`,`jobType`,`emailFrequency`,`favouriteId`,`sortOption`,`dateModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is bound either as SQL NULL or as text at its fixed placeholder
      // index.
      public void bind(SupportSQLiteStatement stmt, SearchesEntity value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        if (value.getCategoriesIdString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoriesIdString());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictId());
        }
        if (value.getSalaryMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalaryMin());
        }
        if (value.getSalaryMax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSalaryMax());
        }
        if (value.getPayFrequency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPayFrequency());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemberId());
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchType());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJobType());
        }
        if (value.getEmailFrequency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmailFrequency());
        }
        if (value.getFavouriteId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFavouriteId());
        }
        if (value.getSortOption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSortOption());
        }
        // dateModified is stored as a Long from the shared converter; a null result is bound as
        // SQL NULL.
        final Long _tmp = __dateConverter.toLong(value.getDateModified());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSearchesEntity = new EntityDeletionOrUpdateAdapter<SearchesEntity>(__db) {
      public String createQuery() {
        // Only nine columns identify the row; searchType, emailFrequency, favouriteId, sortOption
        // and dateModified are ignored. Because `col = NULL` is never true in SQL, an entity with
        // any of these nine fields null matches no row and nothing is deleted.
        return "DELETE FROM `searches` WHERE `keyword` = ? AND `categoriesIdString` = ? AND `regionId` = ? AND `districtId` = ? AND `salaryMin` = ? AND `salaryMax` = ? AND `payFrequency` = ? AND `memberId` = ? AND `jobType` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, SearchesEntity value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        if (value.getCategoriesIdString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoriesIdString());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictId());
        }
        if (value.getSalaryMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalaryMin());
        }
        if (value.getSalaryMax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSalaryMax());
        }
        if (value.getPayFrequency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPayFrequency());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemberId());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJobType());
        }
      }
    };
    this.__updateAdapterOfSearchesEntity = new EntityDeletionOrUpdateAdapter<SearchesEntity>(__db) {
      public String createQuery() {
        // Placeholders 1 to 14 carry the new values and 15 to 23 repeat the nine key columns from
        // delete. Both halves come from the same entity, so the key columns are rewritten with the
        // values they already hold. OR ABORT makes a constraint violation abort this statement.
        return "UPDATE OR ABORT `searches` SET `keyword` = ?,`categoriesIdString` = ?,`regionId` = ?,`districtId` = ?,`salaryMin` = ?,`salaryMax` = ?,`payFrequency` = ?,`memberId` = ?,`searchType` = ?,`jobType` = ?,`emailFrequency` = ?,`favouriteId` = ?,`sortOption` = ?,`dateModified` = ? WHERE `keyword` = ? AND `categoriesIdString` = ? AND `regionId` = ? AND `districtId` = ? AND `salaryMin` = ? AND `salaryMax` = ? AND `payFrequency` = ? AND `memberId` = ? AND `jobType` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, SearchesEntity value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        if (value.getCategoriesIdString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoriesIdString());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegionId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictId());
        }
        if (value.getSalaryMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalaryMin());
        }
        if (value.getSalaryMax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSalaryMax());
        }
        if (value.getPayFrequency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPayFrequency());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemberId());
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchType());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJobType());
        }
        if (value.getEmailFrequency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmailFrequency());
        }
        if (value.getFavouriteId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFavouriteId());
        }
        if (value.getSortOption() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSortOption());
        }
        final Long _tmp = __dateConverter.toLong(value.getDateModified());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        // WHERE-clause placeholders start at 15, after the fourteen SET values; the key fields are
        // read from the entity a second time.
        if (value.getKeyword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKeyword());
        }
        if (value.getCategoriesIdString() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategoriesIdString());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegionId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDistrictId());
        }
        if (value.getSalaryMin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSalaryMin());
        }
        if (value.getSalaryMax() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSalaryMax());
        }
        if (value.getPayFrequency() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPayFrequency());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMemberId());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getJobType());
        }
      }
    };
    this.__preparedStmtOfMergeAnonymousRecentSearches = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Gives every row whose memberId is the empty string the member passed to
        // mergeAnonymousRecentSearches.
        final String _query = "UPDATE searches SET memberId = ? WHERE memberId = ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavourite = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Placeholder 1 is emailFrequency and placeholder 2 is favouriteId, the reverse of
        // updateFavourite's parameter order.
        final String _query = "UPDATE searches SET emailFrequency = ? WHERE favouriteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchesByFavouriteId = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM searches WHERE favouriteId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldestSearchesByType = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Keeps the rows whose dateModified is among the newest LIMIT values for this type and
        // member, and deletes the rest. Example: dates 1, 2, 3, 4, 5 with LIMIT 3 keep 5, 4 and 3
        // and delete 1 and 2. Rows that share a kept date all survive, so more than LIMIT rows can
        // remain.
        final String _query = "DELETE FROM searches WHERE searchType = ? AND memberId = ? AND dateModified NOT IN (SELECT dateModified FROM searches WHERE searchType = ? AND memberId = ? ORDER BY dateModified DESC LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSearchesByType = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Removes every row of one type for one member, with no limit and no ordering.
        final String _query = "DELETE FROM searches WHERE searchType = ? AND memberId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldestAnonymousRecentSearches = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Same trimming as the by-type statement, restricted to rows whose memberId is the empty
        // string.
        final String _query = "DELETE FROM searches WHERE memberId = ''  AND searchType = ?  AND dateModified NOT IN ( SELECT dateModified FROM searches WHERE memberId = ''  AND searchType = ? ORDER BY dateModified DESC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends SearchesEntity> searchesEntity) {
    // Room's guard that fails if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row fails, the exception skips
      // setTransactionSuccessful, and endTransaction then rolls back the entire batch.
      __insertionAdapterOfSearchesEntity.insert(searchesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the insertion adapter, not the update adapter; the update behaviour comes from INSERT OR
  // REPLACE.
  @Override
  public void insertOrUpdate(SearchesEntity searchesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchesEntity.insert(searchesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(SearchesEntity searchesEntity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row matched the nine key
      // columns.
      _total +=__deletionAdapterOfSearchesEntity.handle(searchesEntity);
      __db.setTransactionSuccessful();
      // The return sits inside try, so finally still ends the transaction, and because it was
      // marked successful the delete is committed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable mergeAnonymousRecentSearches(final String memberId) {
    // Nothing runs until the Completable is subscribed, and every subscription runs the update
    // again. An exception from the statement reaches the subscriber as an error, and the work runs
    // on whatever scheduler the subscriber uses.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before binding; the release in finally returns the statement even if execution
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMergeAnonymousRecentSearches.acquire();
        int _argIndex = 1;
        // A null memberId is bound as NULL, so the merged rows end up with a NULL memberId, which
        // the `memberId = ?` queries in this class never match.
        if (memberId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, memberId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMergeAnonymousRecentSearches.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateFavourite(final String favouriteId, final String emailFrequency) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding follows the SQL placeholder order, so emailFrequency goes first even though it
        // is the second parameter.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavourite.acquire();
        int _argIndex = 1;
        if (emailFrequency == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, emailFrequency);
        }
        _argIndex = 2;
        // A null favouriteId binds NULL, which matches no row, so nothing is updated.
        if (favouriteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, favouriteId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFavourite.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteSearchesByFavouriteId(final String favouriteId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Removes every row sharing this favouriteId, whatever its type or member; a null id
        // matches nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchesByFavouriteId.acquire();
        int _argIndex = 1;
        if (favouriteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, favouriteId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSearchesByFavouriteId.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteOldestSearchesByType(String memberId, long maxSearches, String searchType) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestSearchesByType.acquire();
    int _argIndex = 1;
    // Values are bound in SQL placeholder order: type and member for the outer DELETE, the same
    // pair again for the subquery, then the limit. This is not the method's parameter order.
    if (searchType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchType);
    }
    _argIndex = 2;
    if (memberId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, memberId);
    }
    _argIndex = 3;
    if (searchType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchType);
    }
    _argIndex = 4;
    if (memberId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, memberId);
    }
    _argIndex = 5;
    // maxSearches becomes the subquery LIMIT. A value of 0 gives an empty list, so every matching
    // row is deleted. A negative value means no limit in SQLite, so every date is kept.
    _stmt.bindLong(_argIndex, maxSearches);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldestSearchesByType.release(_stmt);
    }
  }

  @Override
  public Completable deleteAllSearchesByType(final String memberId, final String searchType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Placeholder 1 is searchType and placeholder 2 is memberId, following the SQL rather than
        // the parameter order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchesByType.acquire();
        int _argIndex = 1;
        if (searchType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, searchType);
        }
        _argIndex = 2;
        if (memberId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, memberId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSearchesByType.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteOldestAnonymousRecentSearches(long maxSearches, String type) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestAnonymousRecentSearches.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 3;
    // The limit works as in deleteOldestSearchesByType: 0 removes every matching row, and an
    // example of 3 keeps the three newest dates.
    _stmt.bindLong(_argIndex, maxSearches);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldestAnonymousRecentSearches.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SearchesEntity>> getAllSearchesFlowable(final String memberId,
      final long maxSearches) {
    // Newest rows come first, and the LIMIT caps how many are emitted per change.
    final String _sql = "SELECT * FROM searches WHERE memberId = ? ORDER BY dateModified DESC LIMIT ? ";
    // The second argument is the placeholder count. The query is acquired and bound once, on the
    // caller's thread, and that same bound statement is reused every time the Flowable re-queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxSearches);
    // The false flag means the query is not wrapped in a transaction. Listing "searches" makes any
    // write to that table, including the writes in this class, trigger a new query and a new list
    // emission.
    return RxRoom.createFlowable(__db, false, new String[]{"searches"}, new Callable<List<SearchesEntity>>() {
      @Override
      public List<SearchesEntity> call() throws Exception {
        // The false flag asks DBUtil for no cancellation support on this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The list is sized from the cursor's row count so it does not grow while filling.
          List<SearchesEntity> _result = new ArrayList<SearchesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchesEntity _item;
            _item = __entityCursorConverter_nzCoFenrevelJobsDatabaseRoomTablesSearchesEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when conversion throws; the query
          // object stays alive for the next run.
          _cursor.close();
        }
      }

      // The bound query goes back to Room's pool only when this callable is garbage collected, not
      // when a subscriber disposes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<SearchesEntity>> getAllSearches(final String memberId) {
    // Has no LIMIT, so it emits every row for the member, newest first, each time the table
    // changes.
    final String _sql = "SELECT * FROM searches WHERE memberId = ? ORDER BY dateModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    // Observes the same table as getAllSearchesFlowable, so both streams re-emit on the same
    // writes.
    return RxRoom.createFlowable(__db, false, new String[]{"searches"}, new Callable<List<SearchesEntity>>() {
      @Override
      public List<SearchesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          List<SearchesEntity> _result = new ArrayList<SearchesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchesEntity _item;
            _item = __entityCursorConverter_nzCoFenrevelJobsDatabaseRoomTablesSearchesEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Columns are looked up by name, so this works with SELECT * whatever the column order. A column
  // missing from the cursor gives index -1, and the matching field is left null instead of
  // failing.
  private SearchesEntity __entityCursorConverter_nzCoFenrevelJobsDatabaseRoomTablesSearchesEntity(
      Cursor cursor) {
    final int _columnIndexOfKeyword = cursor.getColumnIndex("keyword");
    final int _columnIndexOfCategoriesIdString = cursor.getColumnIndex("categoriesIdString");
    final int _columnIndexOfRegionId = cursor.getColumnIndex("regionId");
    final int _columnIndexOfDistrictId = cursor.getColumnIndex("districtId");
    final int _columnIndexOfSalaryMin = cursor.getColumnIndex("salaryMin");
    final int _columnIndexOfSalaryMax = cursor.getColumnIndex("salaryMax");
    final int _columnIndexOfPayFrequency = cursor.getColumnIndex("payFrequency");
    final int _columnIndexOfMemberId = cursor.getColumnIndex("memberId");
    final int _columnIndexOfSearchType = cursor.getColumnIndex("searchType");
    final int _columnIndexOfJobType = cursor.getColumnIndex("jobType");
    final int _columnIndexOfEmailFrequency = cursor.getColumnIndex("emailFrequency");
    final int _columnIndexOfFavouriteId = cursor.getColumnIndex("favouriteId");
    final int _columnIndexOfSortOption = cursor.getColumnIndex("sortOption");
    final int _columnIndexOfDateModified = cursor.getColumnIndex("dateModified");
    final String _tmpKeyword;
    if (_columnIndexOfKeyword == -1) {
      _tmpKeyword = null;
    } else {
      _tmpKeyword = cursor.getString(_columnIndexOfKeyword);
    }
    final String _tmpCategoriesIdString;
    if (_columnIndexOfCategoriesIdString == -1) {
      _tmpCategoriesIdString = null;
    } else {
      _tmpCategoriesIdString = cursor.getString(_columnIndexOfCategoriesIdString);
    }
    final String _tmpRegionId;
    if (_columnIndexOfRegionId == -1) {
      _tmpRegionId = null;
    } else {
      _tmpRegionId = cursor.getString(_columnIndexOfRegionId);
    }
    final String _tmpDistrictId;
    if (_columnIndexOfDistrictId == -1) {
      _tmpDistrictId = null;
    } else {
      _tmpDistrictId = cursor.getString(_columnIndexOfDistrictId);
    }
    final String _tmpSalaryMin;
    if (_columnIndexOfSalaryMin == -1) {
      _tmpSalaryMin = null;
    } else {
      _tmpSalaryMin = cursor.getString(_columnIndexOfSalaryMin);
    }
    final String _tmpSalaryMax;
    if (_columnIndexOfSalaryMax == -1) {
      _tmpSalaryMax = null;
    } else {
      _tmpSalaryMax = cursor.getString(_columnIndexOfSalaryMax);
    }
    final String _tmpPayFrequency;
    if (_columnIndexOfPayFrequency == -1) {
      _tmpPayFrequency = null;
    } else {
      _tmpPayFrequency = cursor.getString(_columnIndexOfPayFrequency);
    }
    final String _tmpMemberId;
    if (_columnIndexOfMemberId == -1) {
      _tmpMemberId = null;
    } else {
      _tmpMemberId = cursor.getString(_columnIndexOfMemberId);
    }
    final String _tmpSearchType;
    if (_columnIndexOfSearchType == -1) {
      _tmpSearchType = null;
    } else {
      _tmpSearchType = cursor.getString(_columnIndexOfSearchType);
    }
    final String _tmpJobType;
    if (_columnIndexOfJobType == -1) {
      _tmpJobType = null;
    } else {
      _tmpJobType = cursor.getString(_columnIndexOfJobType);
    }
    final String _tmpEmailFrequency;
    if (_columnIndexOfEmailFrequency == -1) {
      _tmpEmailFrequency = null;
    } else {
      _tmpEmailFrequency = cursor.getString(_columnIndexOfEmailFrequency);
    }
    final String _tmpFavouriteId;
    if (_columnIndexOfFavouriteId == -1) {
      _tmpFavouriteId = null;
    } else {
      _tmpFavouriteId = cursor.getString(_columnIndexOfFavouriteId);
    }
    final String _tmpSortOption;
    if (_columnIndexOfSortOption == -1) {
      _tmpSortOption = null;
    } else {
      _tmpSortOption = cursor.getString(_columnIndexOfSortOption);
    }
    final Date _tmpDateModified;
    if (_columnIndexOfDateModified == -1) {
      _tmpDateModified = null;
    } else {
      final Long __time;
      // The isNull check turns a NULL column into a null Long, so a missing date stays missing
      // instead of being read as a number before conversion.
      if (cursor.isNull(_columnIndexOfDateModified)) {
        __time = null;
      } else {
        __time = cursor.getLong(_columnIndexOfDateModified);
      }
      // The stored Long goes back through the same converter that produced it on insert and
      // update.
      _tmpDateModified = __dateConverter.toDate(__time);
    }
    // The arguments are passed in the same fourteen-column order as the INSERT statement, so it
    // must match SearchesEntity's constructor.
    final SearchesEntity _result = new SearchesEntity(_tmpKeyword,_tmpCategoriesIdString,_tmpRegionId,_tmpDistrictId,_tmpSalaryMin,_tmpSalaryMax,_tmpPayFrequency,_tmpMemberId,_tmpSearchType,_tmpJobType,_tmpEmailFrequency,_tmpFavouriteId,_tmpSortOption,_tmpDateModified);
    return _result;
  }
}
