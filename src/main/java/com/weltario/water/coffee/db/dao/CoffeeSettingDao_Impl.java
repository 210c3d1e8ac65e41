/*
 * Stores and reads the coffee settings row in a Room database, using an insert, an update and a
 * delete-all statement that are prepared once in the constructor. Each write runs in its own
 * transaction on the shared database and commits only if the statement completes without throwing.
 * insert uses INSERT OR REPLACE, so a setting whose id already exists overwrites that row, while
 * update changes only a row that already has the entity's id. get reads only id 1, so a setting
 * stored under any other id is written but never read back.
 */
package com.weltario.water.coffee.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weltario.water.coffee.db.entity.CoffeeSetting;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoffeeSettingDao_Impl implements CoffeeSettingDao {
  // Database that the adapters and the read query run against, and on which each transaction is
  // opened and closed.
  private final RoomDatabase __db;

  // Prepared insert statement, reused on every insert call.
  private final EntityInsertionAdapter<CoffeeSetting> __insertionAdapterOfCoffeeSetting;

  // Prepared update statement, keyed on id.
  private final EntityDeletionOrUpdateAdapter<CoffeeSetting> __updateAdapterOfCoffeeSetting;

  // Prepared delete-all statement, which each deleteAll call acquires and releases.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CoffeeSettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoffeeSetting = new EntityInsertionAdapter<CoffeeSetting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound as given, with no nullif, so a setting with id 0 is stored under key 0
        // and get, which reads only id 1, will not find it.
        return "INSERT OR REPLACE INTO `coffee_setting` (`id`,`dailyLimit`,`sleepTime`,`sleepLimit`,`halfLifeHours`,`updateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoffeeSetting entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.dailyLimit);
        if (entity.sleepTime == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.sleepTime);
        }
        statement.bindLong(4, entity.sleepLimit);
        statement.bindDouble(5, entity.halfLifeHours);
        statement.bindLong(6, entity.updateTime);
      }
    };
    this.__updateAdapterOfCoffeeSetting = new EntityDeletionOrUpdateAdapter<CoffeeSetting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id appears both in SET and in WHERE; both take the same entity.id, so this statement
        // never changes a row's key.
        return "UPDATE OR ABORT `coffee_setting` SET `id` = ?,`dailyLimit` = ?,`sleepTime` = ?,`sleepLimit` = ?,`halfLifeHours` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoffeeSetting entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.dailyLimit);
        if (entity.sleepTime == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.sleepTime);
        }
        statement.bindLong(4, entity.sleepLimit);
        statement.bindDouble(5, entity.halfLifeHours);
        statement.bindLong(6, entity.updateTime);
        // The seventh parameter fills the WHERE clause; it is the same id that was bound at
        // position 1.
        statement.bindLong(7, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM coffee_setting";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CoffeeSetting setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE means a second insert with the same id overwrites the first row instead of
      // failing.
      __insertionAdapterOfCoffeeSetting.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CoffeeSetting setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of updated rows is discarded, so updating an id that has no row does nothing
      // and reports no error.
      __updateAdapterOfCoffeeSetting.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so it returns
    // to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public CoffeeSetting get() {
    // The query takes no arguments because the key is fixed at 1, and LIMIT 1 caps the result at a
    // single row.
    final String _sql = "SELECT * FROM coffee_setting WHERE id = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyLimit");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfSleepLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepLimit");
      final int _cursorIndexOfHalfLifeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "halfLifeHours");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final CoffeeSetting _result;
      // moveToFirst returns false when the table has no row with id 1, in which case the method
      // returns null instead of a default object.
      if (_cursor.moveToFirst()) {
        _result = new CoffeeSetting();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.dailyLimit = _cursor.getInt(_cursorIndexOfDailyLimit);
        if (_cursor.isNull(_cursorIndexOfSleepTime)) {
          _result.sleepTime = null;
        } else {
          _result.sleepTime = _cursor.getString(_cursorIndexOfSleepTime);
        }
        _result.sleepLimit = _cursor.getInt(_cursorIndexOfSleepLimit);
        _result.halfLifeHours = _cursor.getDouble(_cursorIndexOfHalfLifeHours);
        // updateTime is read as a long, the same type it is bound with on insert and update.
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on both the found and the
      // not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every settings column binds as a long, double or String, so no type converters
  // are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
