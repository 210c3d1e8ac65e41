/*
 * Stores and reads coffee records in a Room database by binding each entity field to a SQL
 * parameter and mapping cursor rows back into CoffeeRecord objects. The three writes (insert,
 * delete, deleteAll) each run inside their own transaction on the shared RoomDatabase, using
 * statements prepared once in the constructor and reused on every call. Each read acquires a
 * pooled RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query, and closes the cursor
 * and releases the query in a finally block. Every method first asserts that no suspending
 * transaction is open, and the three record queries return rows with the latest drinkTime first.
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

import com.weltario.water.coffee.db.entity.CoffeeRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The public methods share the single database handle and the three prepared write statements
 * below, so the class holds no per-call state beyond pooled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoffeeRecordDao_Impl implements CoffeeRecordDao {
  // Database that every adapter and query is bound to; all transactions in this class begin and
  // end on it.
  private final RoomDatabase __db;

  // Built once and reused by insert; it uses INSERT OR ABORT, so an insert that breaks a table
  // constraint raises an error instead of replacing the existing row.
  private final EntityInsertionAdapter<CoffeeRecord> __insertionAdapterOfCoffeeRecord;

  // Used by delete and matches rows on id alone, so the other fields of the record passed in play
  // no part.
  private final EntityDeletionOrUpdateAdapter<CoffeeRecord> __deletionAdapterOfCoffeeRecord;

  // Shared statement for deleteAll; each call acquires it and must release it afterwards so it can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CoffeeRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoffeeRecord = new EntityInsertionAdapter<CoffeeRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of a literal 0, so a new record does not
        // carry an explicit zero key; any other id is inserted as given and, under OR ABORT, fails
        // if it clashes.
        return "INSERT OR ABORT INTO `coffee_record` (`id`,`drinkId`,`drinkName`,`brand`,`sizeKey`,`sizeLabel`,`caffeine`,`water`,`drinkTime`,`dateTag`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoffeeRecord entity) {
        // Parameter positions start at 1 and follow the column order in the query above, so adding
        // a column means changing both the query text and every index after it.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.drinkId);
        // Each nullable string is checked first so that a Java null is stored as SQL NULL rather
        // than being passed to bindString.
        if (entity.drinkName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.drinkName);
        }
        if (entity.brand == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.brand);
        }
        if (entity.sizeKey == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.sizeKey);
        }
        if (entity.sizeLabel == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.sizeLabel);
        }
        // The numeric fields bind directly with no null check: caffeine and water as doubles,
        // drinkTime and createTime as longs.
        statement.bindDouble(7, entity.caffeine);
        statement.bindDouble(8, entity.water);
        statement.bindLong(9, entity.drinkTime);
        if (entity.dateTag == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.dateTag);
        }
        statement.bindLong(11, entity.createTime);
      }
    };
    this.__deletionAdapterOfCoffeeRecord = new EntityDeletionOrUpdateAdapter<CoffeeRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `coffee_record` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CoffeeRecord entity) {
        // Only the key is bound; if no row has this id, the statement deletes nothing and no error
        // is raised.
        statement.bindLong(1, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause and removes every row in the table.
        final String _query = "DELETE FROM coffee_record";
        return _query;
      }
    };
  }

  // Returns the row id the database assigned; if the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public long insert(final CoffeeRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a record passed with id 0 the new key is known only from this return value, so callers
      // that need it must read it here.
      final long _result = __insertionAdapterOfCoffeeRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CoffeeRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns a count of deleted rows, which this method discards, so deleting a missing
      // record and deleting an existing one look the same to the caller.
      __deletionAdapterOfCoffeeRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends, both in
    // finally, so it goes back to the pool even when the delete fails.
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
  public List<CoffeeRecord> getAll() {
    // No arguments, so the query is acquired with zero bind slots; rows come back latest drinkTime
    // first.
    final String _sql = "SELECT * FROM coffee_record ORDER BY drinkTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws,
      // so the loop does not depend on the column order of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDrinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkId");
      final int _cursorIndexOfDrinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkName");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfSizeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeKey");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfCaffeine = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeine");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTime");
      final int _cursorIndexOfDateTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Sized from the cursor's row count; an empty table gives an empty list, not null.
      final List<CoffeeRecord> _result = new ArrayList<CoffeeRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CoffeeRecord _item;
        _item = new CoffeeRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.drinkId = _cursor.getInt(_cursorIndexOfDrinkId);
        // A NULL column becomes a Java null; the same check is repeated for every nullable string
        // field.
        if (_cursor.isNull(_cursorIndexOfDrinkName)) {
          _item.drinkName = null;
        } else {
          _item.drinkName = _cursor.getString(_cursorIndexOfDrinkName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfSizeKey)) {
          _item.sizeKey = null;
        } else {
          _item.sizeKey = _cursor.getString(_cursorIndexOfSizeKey);
        }
        if (_cursor.isNull(_cursorIndexOfSizeLabel)) {
          _item.sizeLabel = null;
        } else {
          _item.sizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        }
        _item.caffeine = _cursor.getDouble(_cursorIndexOfCaffeine);
        _item.water = _cursor.getDouble(_cursorIndexOfWater);
        _item.drinkTime = _cursor.getLong(_cursorIndexOfDrinkTime);
        if (_cursor.isNull(_cursorIndexOfDateTag)) {
          _item.dateTag = null;
        } else {
          _item.dateTag = _cursor.getString(_cursorIndexOfDateTag);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if reading a row throws, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches dateTag exactly; a null tag is bound as NULL, and because dateTag = NULL is never true
  // in SQL, the result is an empty list.
  @Override
  public List<CoffeeRecord> getByDateTag(final String tag) {
    final String _sql = "SELECT * FROM coffee_record WHERE dateTag = ? ORDER BY drinkTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDrinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkId");
      final int _cursorIndexOfDrinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkName");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfSizeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeKey");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfCaffeine = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeine");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTime");
      final int _cursorIndexOfDateTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<CoffeeRecord> _result = new ArrayList<CoffeeRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CoffeeRecord _item;
        _item = new CoffeeRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.drinkId = _cursor.getInt(_cursorIndexOfDrinkId);
        if (_cursor.isNull(_cursorIndexOfDrinkName)) {
          _item.drinkName = null;
        } else {
          _item.drinkName = _cursor.getString(_cursorIndexOfDrinkName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfSizeKey)) {
          _item.sizeKey = null;
        } else {
          _item.sizeKey = _cursor.getString(_cursorIndexOfSizeKey);
        }
        if (_cursor.isNull(_cursorIndexOfSizeLabel)) {
          _item.sizeLabel = null;
        } else {
          _item.sizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        }
        _item.caffeine = _cursor.getDouble(_cursorIndexOfCaffeine);
        _item.water = _cursor.getDouble(_cursorIndexOfWater);
        _item.drinkTime = _cursor.getLong(_cursorIndexOfDrinkTime);
        if (_cursor.isNull(_cursorIndexOfDateTag)) {
          _item.dateTag = null;
        } else {
          _item.dateTag = _cursor.getString(_cursorIndexOfDateTag);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDateTagsByMonth(final String monthPrefix) {
    // The prefix is joined to '%' to make a LIKE prefix match: "ab" finds the tags "ab" and "abc"
    // but not "xab". Any % or _ inside the prefix also acts as a wildcard. A null prefix makes the
    // whole pattern NULL, so no rows match.
    final String _sql = "SELECT DISTINCT dateTag FROM coffee_record WHERE dateTag LIKE ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (monthPrefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthPrefix);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // DISTINCT returns each matching tag once, and because the query has no ORDER BY, the list
      // order is whatever the database returns.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both bounds are inclusive: with start 100 and end 200, rows whose drinkTime is exactly 100 or
  // 200 are included. If start is greater than end, the result is empty.
  @Override
  public List<CoffeeRecord> getByTimeRange(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM coffee_record WHERE drinkTime >= ? AND drinkTime <= ? ORDER BY drinkTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The start value takes the first placeholder and the end value the second, matching their
    // order in the WHERE clause.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDrinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkId");
      final int _cursorIndexOfDrinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkName");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfSizeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeKey");
      final int _cursorIndexOfSizeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeLabel");
      final int _cursorIndexOfCaffeine = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeine");
      final int _cursorIndexOfWater = CursorUtil.getColumnIndexOrThrow(_cursor, "water");
      final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTime");
      final int _cursorIndexOfDateTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTag");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<CoffeeRecord> _result = new ArrayList<CoffeeRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CoffeeRecord _item;
        _item = new CoffeeRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.drinkId = _cursor.getInt(_cursorIndexOfDrinkId);
        if (_cursor.isNull(_cursorIndexOfDrinkName)) {
          _item.drinkName = null;
        } else {
          _item.drinkName = _cursor.getString(_cursorIndexOfDrinkName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        if (_cursor.isNull(_cursorIndexOfSizeKey)) {
          _item.sizeKey = null;
        } else {
          _item.sizeKey = _cursor.getString(_cursorIndexOfSizeKey);
        }
        if (_cursor.isNull(_cursorIndexOfSizeLabel)) {
          _item.sizeLabel = null;
        } else {
          _item.sizeLabel = _cursor.getString(_cursorIndexOfSizeLabel);
        }
        _item.caffeine = _cursor.getDouble(_cursorIndexOfCaffeine);
        _item.water = _cursor.getDouble(_cursorIndexOfWater);
        _item.drinkTime = _cursor.getLong(_cursorIndexOfDrinkTime);
        if (_cursor.isNull(_cursorIndexOfDateTag)) {
          _item.dateTag = null;
        } else {
          _item.dateTag = _cursor.getString(_cursorIndexOfDateTag);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is bound through a plain long, double or String, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
