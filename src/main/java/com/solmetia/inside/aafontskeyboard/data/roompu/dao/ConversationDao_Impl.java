/*
 * Stores and reads conversation rows in the `ConversationTable` SQLite table through Room. The
 * constructor builds one insert adapter, one delete-by-id adapter and two reusable delete
 * statements, all tied to the same `RoomDatabase`. Each write runs in its own transaction that
 * commits only once `setTransactionSuccessful` is reached, so a statement that throws leaves the
 * table unchanged. Each read copies every column of each matching row into a new
 * `ConversationTable` and closes its cursor before returning. Each DAO method first calls
 * `assertNotSuspendingTransaction`, so these calls belong in plain blocking code, not inside a
 * suspending transaction.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import android.database.Cursor;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable;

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

public final class ConversationDao_Impl implements ConversationDao {
    /**
     * Database that owns every statement below; all transactions in this class are opened and
     * closed on it.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole entity with INSERT OR REPLACE, so a row whose key already exists is
     * overwritten instead of failing.
     */
    private final EntityInsertionAdapter<ConversationTable> __insertionAdapterOfConversationTable;

    /**
     * Deletes rows matched only by their `id` column; the other fields of the passed entity are
     * ignored.
     */
    private final EntityDeletionOrUpdateAdapter<ConversationTable> __deletionAdapterOfConversationTable;

    /**
     * Reusable compiled statement that empties the whole table; it is acquired and released around
     * each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Reusable compiled statement that deletes the rows whose `savedID` matches a LIKE pattern.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedItems;

    /**
     * Creates the adapters and statements once per DAO instance. Nothing is compiled here: each
     * `createQuery` runs only when its statement is first needed.
     */
    public ConversationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConversationTable = new EntityInsertionAdapter<ConversationTable>(__db) {
            @Override
            public String createQuery() {
                // Column order fixes the bind positions: `bind` below must fill placeholder N with
                // the Nth column, for example `id` at 14. `nullif(?, 0)` stores NULL instead of an
                // id of 0, so the column's own key rule supplies the value for entities not yet
                // saved. Any other id replaces the row with that key.
                return "INSERT OR REPLACE INTO `ConversationTable` (`conversation`,`total`,`conversationName`,`isChecked`,`lanToSpeak`,`flagId`,`flagIdFrom`,`savedID`,`chatId`,`isMe`,`message`,`userId`,`dateTime`,`id`,`inputLanguage`,`outputLanguage`,`inputStr`,`outputStr`,`isFavorite`,`sourceLanCode`,`destLanCode`,`isChek`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConversationTable value) {
                // Each nullable string field binds SQL NULL when it is null, since `bindString`
                // needs a value. Primitive fields are bound directly.
                if (value.conversation == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.conversation);
                }
                stmt.bindLong(2, value.total);
                if (value.conversationName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.conversationName);
                }
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
                // The read methods turn any non-zero value back into true.
                final int _tmp = value.isChecked ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.lanToSpeak == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.lanToSpeak);
                }
                stmt.bindLong(6, value.flagId);
                stmt.bindLong(7, value.flagIdFrom);
                if (value.savedID == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.savedID);
                }
                if (value.getChatId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getChatId());
                }
                final int _tmp_1 = value.isMe() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                if (value.getMessage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMessage());
                }
                stmt.bindLong(12, value.getUserId());
                if (value.getDateTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDateTime());
                }
                // Binds the raw id. The SQL's `nullif` turns 0 into NULL, so an entity with `id ==
                // 0` is inserted as a new row rather than replacing row 0.
                stmt.bindLong(14, value.id);
                if (value.inputLanguage == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.inputLanguage);
                }
                if (value.outputLanguage == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.outputLanguage);
                }
                if (value.inputStr == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.inputStr);
                }
                if (value.outputStr == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.outputStr);
                }
                final int _tmp_2 = value.isFavorite ? 1 : 0;
                stmt.bindLong(19, _tmp_2);
                if (value.getSourceLanCode() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSourceLanCode());
                }
                if (value.getDestLanCode() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getDestLanCode());
                }
                final int _tmp_3 = value.isChek ? 1 : 0;
                stmt.bindLong(22, _tmp_3);
            }
        };
        // The adapter name also covers updates, but this instance only issues the DELETE below.
        this.__deletionAdapterOfConversationTable = new EntityDeletionOrUpdateAdapter<ConversationTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ConversationTable` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConversationTable value) {
                // Only the primary key is bound. An entity whose id matches no row deletes nothing
                // and adds 0 to the returned count.
                stmt.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete  from ConversationTable";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSelectedItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from ConversationTable where savedID like ?";
                return _query;
            }
        };
    }

    /**
     * Removes each listed conversation by id in one transaction. It returns the total number of
     * rows removed, which is 0 for an empty list.
     */
    @Override
    public int delete(final List<ConversationTable> conversations) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // `handleMultiple` runs the delete once per element and sums the affected-row counts.
            // For example, three entities where only two ids exist return 2.
            int _total = __deletionAdapterOfConversationTable.handleMultiple(conversations);
            // Marks the transaction for commit. If `handleMultiple` throws, this line is skipped
            // and `endTransaction` rolls back every delete from this call.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            // Always closes the transaction, either committing or rolling back, so the database is
            // not left with an open transaction.
            __db.endTransaction();
        }
    }

    /**
     * Deletes the rows whose `savedID` matches `ids` as a SQL LIKE pattern and returns how many
     * were removed. `%` and `_` in the argument act as wildcards, and matching ignores ASCII
     * letter case.
     */
    @Override
    public int deleteSelectedItems(final String ids) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; the outer finally returns it so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedItems.acquire();
        int _argIndex = 1;
        // A null argument binds NULL. In SQLite, `LIKE NULL` is never true, so nothing is deleted
        // and the result is 0.
        if (ids == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ids);
        }
        try {
            // The statement is bound before the transaction opens. Only its execution sits inside
            // the transaction.
            __db.beginTransaction();
            try {
                // Returns the number of rows the DELETE changed.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released even when the delete throws; otherwise the shared statement would stay
            // marked as in use.
            __preparedStmtOfDeleteSelectedItems.release(_stmt);
        }
    }

    /**
     * Inserts or replaces one conversation in its own transaction. Because of OR REPLACE, saving
     * an entity whose non-zero id already exists overwrites that row.
     */
    @Override
    public void insert(final ConversationTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds all 22 columns through the adapter and executes the insert. Any exception
            // skips the commit below.
            __insertionAdapterOfConversationTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the whole table in one transaction and returns nothing, so callers cannot tell how
     * many rows were removed.
     */
    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
            __db.beginTransaction();
            try {
                // The affected-row count is discarded here.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the shared statement to the reusable pool, whether or not the delete
            // succeeded.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Returns every row of the table as a new list, in whatever order SQLite yields without ORDER
     * BY. An empty table gives an empty list, not null.
     */
    @Override
    public List<ConversationTable> getAllChat() {
        final String _sql = "select * from ConversationTable";
        // Borrows a pooled query object with 0 bind arguments. It is released in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without a cancellation signal; the `false` argument skips the query's
        // cursor-copying option.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up once by name before the loop. A missing column makes
            // `getColumnIndexOrThrow` throw, so the table must still have all 22 columns.
            final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfLanToSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "lanToSpeak");
            final int _cursorIndexOfFlagId = CursorUtil.getColumnIndexOrThrow(_cursor, "flagId");
            final int _cursorIndexOfFlagIdFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagIdFrom");
            final int _cursorIndexOfSavedID = CursorUtil.getColumnIndexOrThrow(_cursor, "savedID");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
            final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
            final int _cursorIndexOfInputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStr");
            final int _cursorIndexOfOutputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "outputStr");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
            final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
            final int _cursorIndexOfIsChek = CursorUtil.getColumnIndexOrThrow(_cursor, "isChek");
            // Sizes the list from the cursor's row count so it does not grow while rows are added.
            final List<ConversationTable> _result = new ArrayList<ConversationTable>(_cursor.getCount());
            // `moveToNext` starts before the first row, so each row, including the first, is
            // visited exactly once.
            while (_cursor.moveToNext()) {
                final ConversationTable _item;
                _item = new ConversationTable();
                final String _tmp;
                // Nullable text columns are checked with `isNull` first, so a SQL NULL becomes a
                // Java null instead of a string.
                if (_cursor.isNull(_cursorIndexOfConversation)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfConversation);
                }
                _item.conversation = _tmp;
                _item.total = _cursor.getInt(_cursorIndexOfTotal);
                if (_cursor.isNull(_cursorIndexOfConversationName)) {
                    _item.conversationName = null;
                } else {
                    _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
                }
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
                // Any non-zero stored value means true; 0 means false, the reverse of the 1/0
                // written by `bind`.
                _item.isChecked = _tmp_1 != 0;
                if (_cursor.isNull(_cursorIndexOfLanToSpeak)) {
                    _item.lanToSpeak = null;
                } else {
                    _item.lanToSpeak = _cursor.getString(_cursorIndexOfLanToSpeak);
                }
                _item.flagId = _cursor.getInt(_cursorIndexOfFlagId);
                _item.flagIdFrom = _cursor.getInt(_cursorIndexOfFlagIdFrom);
                if (_cursor.isNull(_cursorIndexOfSavedID)) {
                    _item.savedID = null;
                } else {
                    _item.savedID = _cursor.getString(_cursorIndexOfSavedID);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfChatId);
                }
                // Some fields are set through setters and others directly, matching how the entity
                // exposes each field. The values are the same either way.
                _item.setChatId(_tmp_2);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfMe);
                _item.setMe(_tmp_3 != 0);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmp_4);
                final long _tmp_5;
                // `userId` is read as a long, matching the `bindLong` used on insert, so values
                // beyond int range survive the round trip.
                _tmp_5 = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDateTime);
                }
                _item.setDateTime(_tmp_6);
                // The database id is copied back, so a returned entity can later be passed to
                // `delete(List)`, which matches rows by this id.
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
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _item.isFavorite = _tmp_7 != 0;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfSourceLanCode);
                }
                _item.setSourceLanCode(_tmp_8);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfDestLanCode);
                }
                _item.setDestLanCode(_tmp_9);
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsChek);
                _item.isChek = _tmp_10 != 0;
                _result.add(_item);
            }
            // The cursor is closed before the caller sees the list, so each returned entity is a
            // detached copy.
            return _result;
        } finally {
            // Closing the cursor and then releasing the pooled query runs whether or not mapping
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose `savedID` matches `savedId` as a LIKE pattern, mapped the same way as
     * `getAllChat`. A null argument matches no rows and yields an empty list.
     */
    @Override
    public List<ConversationTable> getAllChatOnSavedId(final String savedId) {
        // Uses the same LIKE condition as `deleteSelectedItems`, so a given argument selects
        // exactly the rows that method would delete.
        final String _sql = "select * from ConversationTable where savedID like ?";
        // Borrows a pooled query with room for one bind argument, filled before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (savedId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, savedId);
        }
        // The check runs after binding but before the query is executed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfLanToSpeak = CursorUtil.getColumnIndexOrThrow(_cursor, "lanToSpeak");
            final int _cursorIndexOfFlagId = CursorUtil.getColumnIndexOrThrow(_cursor, "flagId");
            final int _cursorIndexOfFlagIdFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "flagIdFrom");
            final int _cursorIndexOfSavedID = CursorUtil.getColumnIndexOrThrow(_cursor, "savedID");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
            final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
            final int _cursorIndexOfInputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStr");
            final int _cursorIndexOfOutputStr = CursorUtil.getColumnIndexOrThrow(_cursor, "outputStr");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfSourceLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanCode");
            final int _cursorIndexOfDestLanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destLanCode");
            final int _cursorIndexOfIsChek = CursorUtil.getColumnIndexOrThrow(_cursor, "isChek");
            // An empty match produces a list sized 0, which is still returned rather than null.
            final List<ConversationTable> _result = new ArrayList<ConversationTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConversationTable _item;
                _item = new ConversationTable();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfConversation)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfConversation);
                }
                _item.conversation = _tmp;
                _item.total = _cursor.getInt(_cursorIndexOfTotal);
                if (_cursor.isNull(_cursorIndexOfConversationName)) {
                    _item.conversationName = null;
                } else {
                    _item.conversationName = _cursor.getString(_cursorIndexOfConversationName);
                }
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
                _item.isChecked = _tmp_1 != 0;
                if (_cursor.isNull(_cursorIndexOfLanToSpeak)) {
                    _item.lanToSpeak = null;
                } else {
                    _item.lanToSpeak = _cursor.getString(_cursorIndexOfLanToSpeak);
                }
                _item.flagId = _cursor.getInt(_cursorIndexOfFlagId);
                _item.flagIdFrom = _cursor.getInt(_cursorIndexOfFlagIdFrom);
                if (_cursor.isNull(_cursorIndexOfSavedID)) {
                    _item.savedID = null;
                } else {
                    _item.savedID = _cursor.getString(_cursorIndexOfSavedID);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfChatId);
                }
                _item.setChatId(_tmp_2);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfMe);
                _item.setMe(_tmp_3 != 0);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmp_4);
                final long _tmp_5;
                _tmp_5 = _cursor.getLong(_cursorIndexOfUserId);
                _item.setUserId(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDateTime);
                }
                _item.setDateTime(_tmp_6);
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
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _item.isFavorite = _tmp_7 != 0;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfSourceLanCode)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfSourceLanCode);
                }
                _item.setSourceLanCode(_tmp_8);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfDestLanCode)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfDestLanCode);
                }
                _item.setDestLanCode(_tmp_9);
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsChek);
                _item.isChek = _tmp_10 != 0;
                _result.add(_item);
            }
            // The returned list holds fresh `ConversationTable` objects with no link to the
            // cursor.
            return _result;
        } finally {
            // The cursor is closed first, then the pooled query is returned for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports the type converter classes this DAO needs. The list is empty because every column is
     * a string, number or boolean stored as an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
