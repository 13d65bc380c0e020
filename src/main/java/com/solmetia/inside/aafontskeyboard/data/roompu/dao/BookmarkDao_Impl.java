package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import bookmarks.BookmarkTable;

import android.database.Cursor;

import com.bumptech.glide.c_2;
import com.google.android.play.core.appupdate.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import u0.A_2;
import u0.C_2;
import u0.d_2;
import u0.e_2;
import u0.x_2;

import y0.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final x_2 __db;

  private final e_2 __insertionAdapterOfBookmarkTable;

  private final d_2 __deletionAdapterOfBookmarkTable;

  private final C_2 __preparedStmtOfDelete;

  private final C_2 __preparedStmtOfDeleteSelected;

  private final C_2 __preparedStmtOfDeleteSelectedItems;

  public BookmarkDao_Impl(x_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkTable = new e_2(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BookmarkTable` (`id`,`text`) VALUES (nullif(?, 0),?)";
      }

      public void bind(h_2 statement, BookmarkTable value) {
        statement.Q(1, value.id);
        if (value.text == null) {
          statement.A(2);
        } else {
          statement.m(2, value.text);
        }
      }

      // The adapter hands over untyped rows; forward them to the typed binder.
      @Override
      public void bind(h_2 statement, Object value) {
        bind(statement, (BookmarkTable) value);
      }
    };
    this.__deletionAdapterOfBookmarkTable = new d_2(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BookmarkTable` WHERE `id` = ?";
      }

      public void bind(h_2 statement, BookmarkTable value) {
        statement.Q(1, value.id);
      }

      @Override
      public void bind(h_2 statement, Object value) {
        bind(statement, (BookmarkTable) value);
      }
    };
    this.__preparedStmtOfDelete = new C_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from BookmarkTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelected = new C_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from BookmarkTable where id like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedItems = new C_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BookmarkTable where id like ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BookmarkTable bookmarkTable) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfBookmarkTable.insert(bookmarkTable);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public int delete(final List<BookmarkTable> bookmarks) {
    __db.b();
    __db.c();
    try {
      int _result = __deletionAdapterOfBookmarkTable.handleMultiple(bookmarks);
      __db.n();
      return _result;
    } finally {
      __db.j();
    }
  }

  @Override
  public void delete() {
    __db.b();
    h_2 _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.c();
      try {
        _stmt.t();
        __db.n();
      } finally {
        __db.j();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<BookmarkTable> getAllBookmarks() {
    final String _sql = "select * from BookmarkTable";
    final A_2 _statement = A_2.h(0, _sql);
    __db.b();
    final Cursor _cursor = b_2.c0(__db, _statement);
    try {
      final int _cursorIndexOfId = c_2.j(_cursor, "id");
      final int _cursorIndexOfText = c_2.j(_cursor, "text");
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
  public List<BookmarkTable> getAllChatOnSavedId(final String savedId) {
    final String _sql = "select * from BookmarkTable where id like ?";
    final A_2 _statement = A_2.h(1, _sql);
    int _argIndex = 1;
    if (savedId == null) {
      _statement.A(_argIndex);
    } else {
      _statement.m(_argIndex, savedId);
    }
    __db.b();
    final Cursor _cursor = b_2.c0(__db, _statement);
    try {
      final int _cursorIndexOfId = c_2.j(_cursor, "id");
      final int _cursorIndexOfText = c_2.j(_cursor, "text");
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
    __db.b();
    h_2 _stmt = __preparedStmtOfDeleteSelected.acquire();
    int _argIndex = 1;
    _stmt.Q(_argIndex, id);
    try {
      __db.c();
      try {
        _stmt.t();
        __db.n();
      } finally {
        __db.j();
      }
    } finally {
      __preparedStmtOfDeleteSelected.release(_stmt);
    }
  }

  @Override
  public int deleteSelectedItems(final String id) {
    __db.b();
    h_2 _stmt = __preparedStmtOfDeleteSelectedItems.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.m(_argIndex, id);
    }
    try {
      __db.c();
      try {
        final int _result = _stmt.t();
        __db.n();
        return _result;
      } finally {
        __db.j();
      }
    } finally {
      __preparedStmtOfDeleteSelectedItems.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
