/*
 * Implements BookmarkDao with SQL against a RoomDatabase. The constructor builds an insertion
 * adapter, a deletion adapter and three reusable delete statements, all bound to the same
 * database. Each write checks it is not inside a suspending transaction, then runs in its own
 * transaction that commits only if setTransactionSuccessful is reached. The reads map each cursor
 * row by column name into a new BookmarkTable.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import bookmarks.BookmarkTable;

import android.database.Cursor;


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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBookmarkTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBookmarkTable;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedItems;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkTable = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bookmark left at id 0 is not stored under 0, and
        // OR REPLACE overwrites the old row when the row clashes with an existing one.
        return "INSERT OR REPLACE INTO `BookmarkTable` (`id`,`text`) VALUES (nullif(?, 0),?)";
      }

      public void bind(SupportSQLiteStatement statement, BookmarkTable value) {
        statement.bindLong(1, value.id);
        // A null text is bound as SQL NULL, because bindString is never given null.
        if (value.text == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.text);
        }
      }

      // The adapter hands over untyped rows; forward them to the typed binder.
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        bind(statement, (BookmarkTable) value);
      }
    };
    this.__deletionAdapterOfBookmarkTable = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed bookmark play no part in which
        // row is removed.
        return "DELETE FROM `BookmarkTable` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement statement, BookmarkTable value) {
        statement.bindLong(1, value.id);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        bind(statement, (BookmarkTable) value);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from BookmarkTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is bound as a number here, so LIKE without wildcards matches just that id, for
        // example 5 matches only id 5.
        final String _query = "delete  from BookmarkTable where id like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id comes in as a string, so LIKE wildcards apply: for example "1%" matches ids 1, 10
        // and 15.
        final String _query = "delete from BookmarkTable where id like ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookmarkTable bookmarkTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkTable.insert(bookmarkTable);
      // Marking success before endTransaction is what commits; if insert throws, this is skipped
      // and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<BookmarkTable> bookmarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per bookmark and sums the rows affected, so an empty
      // list returns 0.
      int _result = __deletionAdapterOfBookmarkTable.handleMultiple(bookmarks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared and reused, so it is released in the outer finally even
    // when the transaction throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<BookmarkTable> getAllBookmarks() {
    final String _sql = "select * from BookmarkTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the query result lacks an id or text column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      // The list is sized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<BookmarkTable> _result = new ArrayList<BookmarkTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkTable _item;
        _item = new BookmarkTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.text = _tmpText;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookmarkTable> getBookmarksOnSavedId(final String savedId) {
    final String _sql = "select * from BookmarkTable where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null savedId is bound as NULL, and LIKE NULL matches no row, so the result is empty.
    if (savedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, savedId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final List<BookmarkTable> _result = new ArrayList<BookmarkTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkTable _item;
        _item = new BookmarkTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.text = _tmpText;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteSelected(final int id) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelected.acquire();
    int _argIndex = 1;
    // The number of deleted rows is discarded, so callers cannot tell whether anything matched.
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
      __preparedStmtOfDeleteSelected.release(_stmt);
    }
  }

  @Override
  public int deleteSelectedItems(final String id) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedItems.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row, so nothing is deleted and 0 is returned.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete gives the count of removed rows, which is returned only after the
        // commit is marked.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSelectedItems.release(_stmt);
    }
  }

  // No type converters are needed because both columns map directly to an int and a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
