/*
 * Implements CoffeeDrinkDao on a RoomDatabase, with each write statement built once in the
 * constructor and reused on every call. Writes go through adapters that bind a CoffeeDrink's
 * fields to numbered placeholders, and each call runs in its own transaction that commits only if
 * the statement completes. Reads take a pooled query from RoomSQLiteQuery and copy each cursor row
 * onto a new CoffeeDrink. They close the cursor and release the query on every path. The column
 * lists in the INSERT and UPDATE strings must stay in step with the bind indexes below them.
 */
package com.weltario.water.coffee.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weltario.water.coffee.db.entity.CoffeeDrink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoffeeDrinkDao_Impl implements CoffeeDrinkDao {
  // Database that runs every statement and transaction in this class.
  private final RoomDatabase __db;

  // Used only by insert; binds all thirteen columns of a drink.
  private final EntityInsertionAdapter<CoffeeDrink> __insertionAdapterOfCoffeeDrink;

  // Used only by delete; reads nothing from the drink but its id.
  private final EntityDeletionOrUpdateAdapter<CoffeeDrink> __deletionAdapterOfCoffeeDrink;

  // Used only by update; binds all columns and then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<CoffeeDrink> __updateAdapterOfCoffeeDrink;

  // One compiled clear statement; deleteAll acquires it and releases it on each call so it can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CoffeeDrinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoffeeDrink = new EntityInsertionAdapter<CoffeeDrink>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the id is 0, so SQLite assigns the row id itself if id is
        // an integer primary key. For example, id 0 inserts under the next free id, while id 7
        // inserts as 7. OR ABORT makes a key clash fail the statement.
        return "INSERT OR ABORT INTO `coffee_drink` (`id`,`name`,`brand`,`isDefault`,`caffeineSmall`,`caffeineMedium`,`caffeineLarge`,`caffeineXLarge`,`waterSmall`,`waterMedium`,`waterLarge`,`waterXLarge`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoffeeDrink value) {
        // An id left at 0 asks for a new id through the nullif above.
        stmt.bindLong(1, value.id);
        // A null name or brand is bound as SQL NULL with bindNull rather than passed to
        // bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.brand == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.brand);
        }
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 or 0. The readers below treat
        // any nonzero value as true.
        _tmp = value.isDefault ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Placeholders 5 to 12 carry the four caffeine amounts and then the four water amounts, in
        // the same order as the column list.
        stmt.bindDouble(5, value.caffeineSmall);
        stmt.bindDouble(6, value.caffeineMedium);
        stmt.bindDouble(7, value.caffeineLarge);
        stmt.bindDouble(8, value.caffeineXLarge);
        stmt.bindDouble(9, value.waterSmall);
        stmt.bindDouble(10, value.waterMedium);
        stmt.bindDouble(11, value.waterLarge);
        stmt.bindDouble(12, value.waterXLarge);
        stmt.bindLong(13, value.createTime);
      }
    };
    this.__deletionAdapterOfCoffeeDrink = new EntityDeletionOrUpdateAdapter<CoffeeDrink>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `coffee_drink` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoffeeDrink value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCoffeeDrink = new EntityDeletionOrUpdateAdapter<CoffeeDrink>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals placeholder 14; if no row matches,
        // nothing changes.
        return "UPDATE OR ABORT `coffee_drink` SET `id` = ?,`name` = ?,`brand` = ?,`isDefault` = ?,`caffeineSmall` = ?,`caffeineMedium` = ?,`caffeineLarge` = ?,`caffeineXLarge` = ?,`waterSmall` = ?,`waterMedium` = ?,`waterLarge` = ?,`waterXLarge` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoffeeDrink value) {
        // Placeholder 1 gets the same id as placeholder 14, so the key itself stays the same.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.brand == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.brand);
        }
        final int _tmp;
        _tmp = value.isDefault ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.caffeineSmall);
        stmt.bindDouble(6, value.caffeineMedium);
        stmt.bindDouble(7, value.caffeineLarge);
        stmt.bindDouble(8, value.caffeineXLarge);
        stmt.bindDouble(9, value.waterSmall);
        stmt.bindDouble(10, value.waterMedium);
        stmt.bindDouble(11, value.waterLarge);
        stmt.bindDouble(12, value.waterXLarge);
        stmt.bindLong(13, value.createTime);
        // Placeholder 14 is the WHERE key that chooses the row to overwrite.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coffee_drink";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CoffeeDrink drink) {
    // Throws if the caller is inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block rolls back unless setTransactionSuccessful was reached.
    // A failed insert therefore leaves the table unchanged, and the exception passes to the
    // caller.
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; for a drink with id 0, that is the id SQLite assigned.
      final long _result = __insertionAdapterOfCoffeeDrink.insertAndReturnId(drink);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CoffeeDrink drink) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is discarded, so an update that matches
      // nothing looks the same to the caller as one that succeeds.
      __updateAdapterOfCoffeeDrink.handle(drink);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CoffeeDrink drink) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, the caller cannot tell whether a row was actually removed.
      __deletionAdapterOfCoffeeDrink.handle(drink);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so no other call
    // reuses the statement while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CoffeeDrink> getAll() {
    final String _sql = "SELECT * FROM coffee_drink ORDER BY id ASC";
    // Takes a pooled query object with no arguments to bind; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copy, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter. A missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfCaffeineSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeineSmall");
      final int _cursorIndexOfCaffeineMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeineMedium");
      final int _cursorIndexOfCaffeineLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeineLarge");
      final int _cursorIndexOfCaffeineXLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeineXLarge");
      final int _cursorIndexOfWaterSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "waterSmall");
      final int _cursorIndexOfWaterMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMedium");
      final int _cursorIndexOfWaterLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "waterLarge");
      final int _cursorIndexOfWaterXLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "waterXLarge");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<CoffeeDrink> _result = new ArrayList<CoffeeDrink>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoffeeDrink _item;
        _item = new CoffeeDrink();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _item.brand = null;
        } else {
          _item.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.isDefault = _tmp != 0;
        _item.caffeineSmall = _cursor.getDouble(_cursorIndexOfCaffeineSmall);
        _item.caffeineMedium = _cursor.getDouble(_cursorIndexOfCaffeineMedium);
        _item.caffeineLarge = _cursor.getDouble(_cursorIndexOfCaffeineLarge);
        _item.caffeineXLarge = _cursor.getDouble(_cursorIndexOfCaffeineXLarge);
        _item.waterSmall = _cursor.getDouble(_cursorIndexOfWaterSmall);
        _item.waterMedium = _cursor.getDouble(_cursorIndexOfWaterMedium);
        _item.waterLarge = _cursor.getDouble(_cursorIndexOfWaterLarge);
        _item.waterXLarge = _cursor.getDouble(_cursorIndexOfWaterXLarge);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, closing the cursor first and then returning the query to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CoffeeDrink getById(final int id) {
    final String _sql = "SELECT * FROM coffee_drink WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfCaffeineSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeineSmall");
      final int _cursorIndexOfCaffeineMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeineMedium");
      final int _cursorIndexOfCaffeineLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeineLarge");
      final int _cursorIndexOfCaffeineXLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "caffeineXLarge");
      final int _cursorIndexOfWaterSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "waterSmall");
      final int _cursorIndexOfWaterMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "waterMedium");
      final int _cursorIndexOfWaterLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "waterLarge");
      final int _cursorIndexOfWaterXLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "waterXLarge");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final CoffeeDrink _result;
      // Only the first row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new CoffeeDrink();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _result.brand = null;
        } else {
          _result.brand = _cursor.getString(_cursorIndexOfBrand);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _result.isDefault = _tmp != 0;
        _result.caffeineSmall = _cursor.getDouble(_cursorIndexOfCaffeineSmall);
        _result.caffeineMedium = _cursor.getDouble(_cursorIndexOfCaffeineMedium);
        _result.caffeineLarge = _cursor.getDouble(_cursorIndexOfCaffeineLarge);
        _result.caffeineXLarge = _cursor.getDouble(_cursorIndexOfCaffeineXLarge);
        _result.waterSmall = _cursor.getDouble(_cursorIndexOfWaterSmall);
        _result.waterMedium = _cursor.getDouble(_cursorIndexOfWaterMedium);
        _result.waterLarge = _cursor.getDouble(_cursorIndexOfWaterLarge);
        _result.waterXLarge = _cursor.getDouble(_cursorIndexOfWaterXLarge);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column here is read and written with plain long,
  // double or string calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
