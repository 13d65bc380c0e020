/*
 * Implements the translation DAO on a Room database. Write paths use an insertion adapter, a
 * deletion adapter and two reusable SQL statements, all built once in the constructor and bound to
 * the same database. Read paths run plain SELECTs over TranslationTable and copy each cursor row,
 * column by column, into a new TranslationTable. Each method first checks that no suspending
 * transaction is open. Each write wraps its statement in begin, setTransactionSuccessful and end,
 * so an exception before the success mark rolls the change back. Booleans are stored as 1 or 0 and
 * read back as true when nonzero.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import android.database.Cursor;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TranslationDao_Impl implements TranslationDao {
  /**
   * The database that every adapter and statement below is built on; every transaction in this
   * class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; because its SQL is INSERT OR REPLACE, a row whose id already exists is
   * overwritten instead of causing a conflict error.
   */
  private final EntityInsertionAdapter<TranslationTable> __insertionAdapterOfTranslationTable;

  /**
   * Used only by delete; rows are matched on id alone, so the other field values of the entities
   * passed in make no difference.
   */
  private final EntityDeletionOrUpdateAdapter<TranslationTable> __deletionAdapterOfTranslationTable;

  /**
   * Reusable update of the favorite flag; each updateFavorite call acquires it and hands it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFAv;

  /**
   * Reusable statement that empties the whole table; each deleteAllHistory call acquires it and
   * hands it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  public TranslationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslationTable = new EntityInsertionAdapter<TranslationTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 leaves the key to the
        // database, while a nonzero id such as 7 targets row 7 and, with OR REPLACE, overwrites
        // it.
        return "INSERT OR REPLACE INTO `TranslationTable` (`id`,`inputLanguage`,`outputLanguage`,`inputStr`,`outputStr`,`isFavorite`,`sourceLanCode`,`destLanCode`,`isChek`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TranslationTable entity) {
        // Placeholders are bound by position, so this order must match the column list above: 1
        // id, 2 to 5 the four text fields, 6 isFavorite, 7 and 8 the language codes, 9 isChek.
        statement.bindLong(1, entity.id);
        // Null strings are bound as SQL NULL through bindNull, not passed to bindString; the same
        // pattern repeats for every nullable text column.
        if (entity.inputLanguage == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.inputLanguage);
        }
        if (entity.outputLanguage == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.outputLanguage);
        }
        if (entity.inputStr == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.inputStr);
        }
        if (entity.outputStr == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.outputStr);
        }
        // SQLite has no boolean type, so isFavorite is stored as 1 or 0; the read methods map any
        // nonzero value back to true.
        final int _tmp = entity.isFavorite ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getSourceLanCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSourceLanCode());
        }
        if (entity.getDestLanCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDestLanCode());
        }
        final int _tmp_1 = entity.isChek ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    this.__deletionAdapterOfTranslationTable = new EntityDeletionOrUpdateAdapter<TranslationTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TranslationTable` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TranslationTable entity) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        statement.bindLong(1, entity.id);
      }
    };
    this.__preparedStmtOfUpdateFAv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag and 2 the row id, the order updateFavorite binds them in.
        final String _query = "update TranslationTable SET isFavorite=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from TranslationTable";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TranslationTable translation) {
    // Guards against a blocking call while a suspending transaction is active; every method here
    // makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; without setTransactionSuccessful before
      // endTransaction, the insert would be rolled back.
      final long _result = __insertionAdapterOfTranslationTable.insertAndReturnId(translation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TranslationTable> translations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for each element inside a single transaction, so if one throws, none
      // of the deletions is kept; an id with no matching row affects nothing.
      __deletionAdapterOfTranslationTable.handleMultiple(translations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavorite(final Boolean value, final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding; the outer finally hands it back even when
    // the update throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFAv.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (value == null) {
      _tmp = null;
    } else {
      // TRUE becomes 1 and FALSE 0, the same encoding that insert uses.
      _tmp = value ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The id goes into the second placeholder, after the flag, as the WHERE clause expects.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFAv.release(_stmt);
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  @Override
  public TranslationTable getTranslationRecord(final String id) {
    final String _sql = "select * from TranslationTable where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; getColumnIndexOrThrow
      // fails if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfInputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStr");
      final int _cursorIndexOfOutputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "outputStr");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
      final int _cursorIndexOfIsChek = CursorUtil.getColumnIndexOrThrow(_cursor, "isChek");
      final TranslationTable _result;
      // Only the first row is read and any further rows are ignored; an empty cursor gives a null
      // result.
      if (_cursor.moveToFirst()) {
        _result = new TranslationTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfInputLanguage)) {
          _result.inputLanguage = null;
        } else {
          _result.inputLanguage = _cursor.getString(_cursorIndexOfInputLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfOutputLanguage)) {
          _result.outputLanguage = null;
        } else {
          _result.outputLanguage = _cursor.getString(_cursorIndexOfOutputLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfInputStr)) {
          _result.inputStr = null;
        } else {
          _result.inputStr = _cursor.getString(_cursorIndexOfInputStr);
        }
        if (_cursor.isNull(_cursorIndexOfOutputStr)) {
          _result.outputStr = null;
        } else {
          _result.outputStr = _cursor.getString(_cursorIndexOfOutputStr);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any nonzero integer reads as true, so the 1 written by insert gives true and 0 gives
        // false.
        _result.isFavorite = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
          // The two language codes go through setters, while the other strings are assigned
          // straight to fields.
          _result.setSourceLanCode(null);
        } else {
          _result.setSourceLanCode(_cursor.getString(_cursorIndexOfSourceLanCode));
        }
        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
          _result.setDestLanCode(null);
        } else {
          _result.setDestLanCode(_cursor.getString(_cursorIndexOfDestLanCode));
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChek);
        _result.isChek = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool; both steps run even if
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TranslationTable> getAllFavItems(final boolean fav) {
    final String _sql = "select * from TranslationTable where isFavorite=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = fav ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfInputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStr");
      final int _cursorIndexOfOutputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "outputStr");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
      final int _cursorIndexOfIsChek = CursorUtil.getColumnIndexOrThrow(_cursor, "isChek");
      // getCount sizes the list ahead of time; each pass of the loop builds a fresh
      // TranslationTable, so no entity is shared between rows.
      final List<TranslationTable> _result = new ArrayList<TranslationTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslationTable _item;
        _item = new TranslationTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfInputLanguage)) {
          _item.inputLanguage = null;
        } else {
          _item.inputLanguage = _cursor.getString(_cursorIndexOfInputLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfOutputLanguage)) {
          _item.outputLanguage = null;
        } else {
          _item.outputLanguage = _cursor.getString(_cursorIndexOfOutputLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfInputStr)) {
          _item.inputStr = null;
        } else {
          _item.inputStr = _cursor.getString(_cursorIndexOfInputStr);
        }
        if (_cursor.isNull(_cursorIndexOfOutputStr)) {
          _item.outputStr = null;
        } else {
          _item.outputStr = _cursor.getString(_cursorIndexOfOutputStr);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
          _item.setSourceLanCode(null);
        } else {
          _item.setSourceLanCode(_cursor.getString(_cursorIndexOfSourceLanCode));
        }
        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
          _item.setDestLanCode(null);
        } else {
          _item.setDestLanCode(_cursor.getString(_cursorIndexOfDestLanCode));
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChek);
        _item.isChek = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TranslationTable> getAllTranslations() {
    final String _sql = "select * from TranslationTable";
    // The 0 declares that this query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfInputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStr");
      final int _cursorIndexOfOutputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "outputStr");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
      final int _cursorIndexOfIsChek = CursorUtil.getColumnIndexOrThrow(_cursor, "isChek");
      final List<TranslationTable> _result = new ArrayList<TranslationTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslationTable _item;
        _item = new TranslationTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfInputLanguage)) {
          _item.inputLanguage = null;
        } else {
          _item.inputLanguage = _cursor.getString(_cursorIndexOfInputLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfOutputLanguage)) {
          _item.outputLanguage = null;
        } else {
          _item.outputLanguage = _cursor.getString(_cursorIndexOfOutputLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfInputStr)) {
          _item.inputStr = null;
        } else {
          _item.inputStr = _cursor.getString(_cursorIndexOfInputStr);
        }
        if (_cursor.isNull(_cursorIndexOfOutputStr)) {
          _item.outputStr = null;
        } else {
          _item.outputStr = _cursor.getString(_cursorIndexOfOutputStr);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
          _item.setSourceLanCode(null);
        } else {
          _item.setSourceLanCode(_cursor.getString(_cursorIndexOfSourceLanCode));
        }
        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
          _item.setDestLanCode(null);
        } else {
          _item.setDestLanCode(_cursor.getString(_cursorIndexOfDestLanCode));
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChek);
        _item.isChek = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports the type converters this DAO depends on; the list is empty because none are used.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
