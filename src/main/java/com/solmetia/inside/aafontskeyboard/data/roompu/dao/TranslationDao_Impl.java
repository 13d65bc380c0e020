package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import android.database.Cursor;

import com.bumptech.glide.c_2;
import com.google.android.play.core.appupdate.b_2;
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import u0.A_2;
import u0.C_2;
import u0.d_2;
import u0.e_2;
import u0.x_2;

import y0.h_2;

public final class TranslationDao_Impl implements TranslationDao {
  private final x_2 __db;

  private final e_2<TranslationTable> __insertionAdapterOfTranslationTable;

  private final d_2<TranslationTable> __deletionAdapterOfTranslationTable;

  private final C_2 __preparedStmtOfUpdateFAv;

  private final C_2 __preparedStmtOfDeleteAllHistory;

  public TranslationDao_Impl(final x_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslationTable = new e_2<TranslationTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TranslationTable` (`id`,`inputLanguage`,`outputLanguage`,`inputStr`,`outputStr`,`isFavorite`,`sourceLanCode`,`destLanCode`,`isChek`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final h_2 statement, final TranslationTable entity) {
        statement.Q(1, entity.id);
        if (entity.inputLanguage == null) {
          statement.A(2);
        } else {
          statement.m(2, entity.inputLanguage);
        }
        if (entity.outputLanguage == null) {
          statement.A(3);
        } else {
          statement.m(3, entity.outputLanguage);
        }
        if (entity.inputStr == null) {
          statement.A(4);
        } else {
          statement.m(4, entity.inputStr);
        }
        if (entity.outputStr == null) {
          statement.A(5);
        } else {
          statement.m(5, entity.outputStr);
        }
        final int _tmp = entity.isFavorite ? 1 : 0;
        statement.Q(6, _tmp);
        if (entity.getSourceLanCode() == null) {
          statement.A(7);
        } else {
          statement.m(7, entity.getSourceLanCode());
        }
        if (entity.getDestLanCode() == null) {
          statement.A(8);
        } else {
          statement.m(8, entity.getDestLanCode());
        }
        final int _tmp_1 = entity.isChek ? 1 : 0;
        statement.Q(9, _tmp_1);
      }
    };
    this.__deletionAdapterOfTranslationTable = new d_2<TranslationTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TranslationTable` WHERE `id` = ?";
      }

      @Override
      public void bind(final h_2 statement, final TranslationTable entity) {
        statement.Q(1, entity.id);
      }
    };
    this.__preparedStmtOfUpdateFAv = new C_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "update TranslationTable SET isFavorite=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new C_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from TranslationTable";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TranslationTable translation) {
    __db.b();
    __db.c();
    try {
      final long _result = __insertionAdapterOfTranslationTable.insertAndReturnId(translation);
      __db.n();
      return _result;
    } finally {
      __db.j();
    }
  }

  @Override
  public void delete(final List<? extends TranslationTable> upgradeNull) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfTranslationTable.handleMultiple(upgradeNull);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public void updateFAv(final Boolean value, final int id) {
    __db.b();
    final h_2 _stmt = __preparedStmtOfUpdateFAv.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (value == null) {
      _tmp = null;
    } else {
      _tmp = value ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.Q(_argIndex, _tmp);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateFAv.release(_stmt);
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.b();
    final h_2 _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    try {
      __db.c();
      try {
        _stmt.t();
        __db.n();
      } finally {
        __db.j();
      }
    } finally {
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  @Override
  public TranslationTable getTranslationRecord(final String id) {
    final String _sql = "select * from TranslationTable where id =?";
    final A_2 _statement = A_2.h(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.A(_argIndex);
    } else {
      _statement.m(_argIndex, id);
    }
    __db.b();
    final Cursor _cursor = b_2.c0(__db, _statement);
    try {
      final int _cursorIndexOfId = c_2.j(_cursor, "id");
      final int _cursorIndexOfInputLanguage = c_2.j(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = c_2.j(_cursor, "outputLanguage");
      final int _cursorIndexOfInputStr = c_2.j(_cursor, "inputStr");
      final int _cursorIndexOfOutputStr = c_2.j(_cursor, "outputStr");
      final int _cursorIndexOfIsFavorite = c_2.j(_cursor, "isFavorite");
      final int _cursorIndexOfSourceLanCode = c_2.j(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = c_2.j(_cursor, "destLanCode");
      final int _cursorIndexOfIsChek = c_2.j(_cursor, "isChek");
      final TranslationTable _result;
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
        _result.isFavorite = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TranslationTable> getAllFavItems(final boolean fav) {
    final String _sql = "select * from TranslationTable where isFavorite=?";
    final A_2 _statement = A_2.h(1, _sql);
    int _argIndex = 1;
    final int _tmp = fav ? 1 : 0;
    _statement.Q(_argIndex, _tmp);
    __db.b();
    final Cursor _cursor = b_2.c0(__db, _statement);
    try {
      final int _cursorIndexOfId = c_2.j(_cursor, "id");
      final int _cursorIndexOfInputLanguage = c_2.j(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = c_2.j(_cursor, "outputLanguage");
      final int _cursorIndexOfInputStr = c_2.j(_cursor, "inputStr");
      final int _cursorIndexOfOutputStr = c_2.j(_cursor, "outputStr");
      final int _cursorIndexOfIsFavorite = c_2.j(_cursor, "isFavorite");
      final int _cursorIndexOfSourceLanCode = c_2.j(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = c_2.j(_cursor, "destLanCode");
      final int _cursorIndexOfIsChek = c_2.j(_cursor, "isChek");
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
    final A_2 _statement = A_2.h(0, _sql);
    __db.b();
    final Cursor _cursor = b_2.c0(__db, _statement);
    try {
      final int _cursorIndexOfId = c_2.j(_cursor, "id");
      final int _cursorIndexOfInputLanguage = c_2.j(_cursor, "inputLanguage");
      final int _cursorIndexOfOutputLanguage = c_2.j(_cursor, "outputLanguage");
      final int _cursorIndexOfInputStr = c_2.j(_cursor, "inputStr");
      final int _cursorIndexOfOutputStr = c_2.j(_cursor, "outputStr");
      final int _cursorIndexOfIsFavorite = c_2.j(_cursor, "isFavorite");
      final int _cursorIndexOfSourceLanCode = c_2.j(_cursor, "sourceLanCode");
      final int _cursorIndexOfDestLanCode = c_2.j(_cursor, "destLanCode");
      final int _cursorIndexOfIsChek = c_2.j(_cursor, "isChek");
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
