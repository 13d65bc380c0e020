/*
 * Implements FavoriteDao on a RoomDatabase, turning FavoriteTable and TranslationTable objects
 * into SQL rows and back. The constructor builds, once, an insert adapter and a delete adapter for
 * each entity, plus two shared statements: one sets the favorite flag by id and one deletes all
 * FavoriteTable rows. Every write method wraps its adapter or statement in a transaction that
 * commits only if the work finishes without throwing. Read methods bind their arguments into a
 * pooled RoomSQLiteQuery and look up each column index by name. They then copy each cursor row
 * field by field into a new entity, and they close the cursor and release the query in a finally
 * block. Booleans are stored as 1 or 0, and null strings are stored as SQL NULL.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import android.database.Cursor;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.FavoriteTable;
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

public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * The one database that every adapter and statement below is bound to, and on which every
   * transaction in this class is opened and ended.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every FavoriteTable insert; the TranslationTable
   * adapter below matches it column for column.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFavoriteTable;

  private final EntityInsertionAdapter __insertionAdapterOfTranslationTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTranslationTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteTable;

  /**
   * Shared statements compile their SQL once and hand out the same statement object through
   * acquire and release, so each caller must release what it acquires.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFAv;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteTable = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a FavoriteTable whose id is 0 never writes 0
        // into the id column. Any other id is written as given, and INSERT OR REPLACE overwrites a
        // row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `FavoriteTable` (`id`,`inputLanguage`,`outputLanguage`,`inputStr`,`outputStr`,`isFavorite`,`sourceLanCode`,`destLanCode`,`isChek`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        // Casts to FavoriteTable, so passing any other object type throws ClassCastException.
        bind(statement, (FavoriteTable) value);
      }

      // Binds the nine placeholders in the column order of createQuery: index 1 is id, 2 to 5 are
      // the four strings, 6 is the favorite flag, 7 and 8 are the language codes, and 9 is isChek.
      // Reordering the column list means reordering these indexes too.
      public void bind(SupportSQLiteStatement statement, FavoriteTable value) {
        statement.bindLong(1, value.id);
        // A null field binds SQL NULL instead of calling bindString, which rejects null.
        if (value.inputLanguage == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.inputLanguage);
        }
        if (value.outputLanguage == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.outputLanguage);
        }
        if (value.inputStr == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.inputStr);
        }
        if (value.outputStr == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.outputStr);
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = value.isFavorite() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getSourceLanCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSourceLanCode());
        }
        if (value.getDestLanCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDestLanCode());
        }
        final int _tmp_1;
        // isChek is read straight from the field here, while the favorite flag goes through
        // isFavorite(); both end up as 1 or 0.
        _tmp_1 = value.isChek ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    this.__insertionAdapterOfTranslationTable = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TranslationTable` (`id`,`inputLanguage`,`outputLanguage`,`inputStr`,`outputStr`,`isFavorite`,`sourceLanCode`,`destLanCode`,`isChek`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        bind(statement, (TranslationTable) value);
      }

      // Same binding as for FavoriteTable, except that the favorite flag is read from the field
      // rather than through a getter.
      public void bind(SupportSQLiteStatement statement, TranslationTable value) {
        statement.bindLong(1, value.id);
        if (value.inputLanguage == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.inputLanguage);
        }
        if (value.outputLanguage == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.outputLanguage);
        }
        if (value.inputStr == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.inputStr);
        }
        if (value.outputStr == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.outputStr);
        }
        final int _tmp;
        _tmp = value.isFavorite ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getSourceLanCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSourceLanCode());
        }
        if (value.getDestLanCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDestLanCode());
        }
        final int _tmp_1;
        _tmp_1 = value.isChek ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    // Deletion matches on id only, so a TranslationTable whose other fields differ from the stored
    // row still removes that row.
    this.__deletionAdapterOfTranslationTable = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TranslationTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        bind(statement, (TranslationTable) value);
      }

      public void bind(SupportSQLiteStatement statement, TranslationTable value) {
        statement.bindLong(1, value.id);
      }
    };
    // Deletes the FavoriteTable row with a matching id; no other field of the object is bound.
    this.__deletionAdapterOfFavoriteTable = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FavoriteTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        bind(statement, (FavoriteTable) value);
      }

      public void bind(SupportSQLiteStatement statement, FavoriteTable value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdateFAv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the flag as 1 or 0 and placeholder 2 takes the row id, in the order
        // updateFavorite binds them.
        final String _query = "update FavoriteTable set isFavorite=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no WHERE clause, so it empties FavoriteTable.
        final String _query = "delete  from FavoriteTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteTable favoriteTable) {
    // Room's guard against making this blocking call from within a suspending transaction runs
    // before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfFavoriteTable.insert(favoriteTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteTable favoriteTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the delete; an id with no matching row deletes
      // nothing and does not throw.
      __deletionAdapterOfFavoriteTable.handle(favoriteTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to the shared slot even when
    // the delete or the transaction throws.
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

  /**
   * Sets isFavorite on the FavoriteTable row with this id. For example, updateFavorite(true, 7)
   * binds 1 and then 7, which runs update FavoriteTable set isFavorite=1 where id=7; an id with no
   * row changes nothing.
   */
  @Override
  public void updateFavorite(final boolean isFav, final int id) {
    __db.assertNotSuspendingTransaction();
    // Both placeholders are bound again on each call, so values from an earlier call on the shared
    // statement never carry over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFAv.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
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

  /**
   * Returns every FavoriteTable row whose flag matches isFav, bound as 1 or 0; when nothing
   * matches, the list is empty rather than null.
   */
  @Override
  public List<FavoriteTable> getAllFavItems(final boolean isFav) {
    final String _sql = "select * from FavoriteTable where isFavorite=?";
    // The second argument is the number of placeholders. The query object comes from a pool and
    // must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFav ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws at
      // once instead of letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
      final int _cursorIndexOfInputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStr");
      final int _cursorIndexOfOutputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "outputStr");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
      final int _cursorIndexOfIsChek = CursorUtil.getColumnIndexOrThrow(_cursor, "isChek");
      // getCount gives the number of rows, so the list is sized up front and does not grow while
      // it is filled.
      final List<FavoriteTable> _result = new ArrayList<FavoriteTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteTable _item;
        _item = new FavoriteTable();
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
        final boolean _tmp_1;
        // Any nonzero stored value reads as true, so a stored 1 or 2 both give a favorite.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
        _item.setFavorite(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSourceLanCode);
        }
        _item.setSourceLanCode(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDestLanCode);
        }
        _item.setDestLanCode(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsChek) != 0;
        _item.isChek = _tmp_4;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one FavoriteTable using the string input as the bound id value, and returns null when
   * no row matches.
   */
  @Override
  public FavoriteTable getFavoriteRecord(final String input) {
    final String _sql = "select * from FavoriteTable where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null input binds SQL NULL, and id = NULL is never true in SQL, so in that case the method
    // returns null.
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, input);
    }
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
      final FavoriteTable _result;
      // Only the first row is read; if more than one row matches, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new FavoriteTable();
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
        final boolean _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
        _result.setFavorite(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSourceLanCode);
        }
        _result.setSourceLanCode(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDestLanCode);
        }
        _result.setDestLanCode(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChek) != 0;
        _result.isChek = _tmp_3;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces one TranslationTable row inside its own transaction, using the same
   * id-of-0 rule as the FavoriteTable insert.
   */
  @Override
  public void insert(final TranslationTable translation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslationTable.insert(translation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TranslationTable translation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTranslationTable.handle(translation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TranslationTable> translation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so a failure on any element undoes the deletes before
      // it; an empty list commits without deleting anything.
      __deletionAdapterOfTranslationTable.handleMultiple((Iterable) translation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps every row of the unfiltered query into a TranslationTable and sets the favorite flag on
   * the field directly rather than through a setter.
   */
  @Override
  public List<TranslationTable> getAllTranslations() {
    final String _sql = "select * from FavoriteTable";
    // There are no placeholders, so nothing is bound before the query runs.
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
      while(_cursor.moveToNext()) {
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
        final boolean _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
        _item.isFavorite = _tmp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSourceLanCode);
        }
        _item.setSourceLanCode(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDestLanCode);
        }
        _item.setDestLanCode(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChek) != 0;
        _item.isChek = _tmp_3;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to an int, a boolean or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
