/*
 * Concrete Room database behind MyDatabase: it builds the SQLite open helper with schema hash
 * checks, registers the four tables with the invalidation tracker, wipes them on request and hands
 * out one cached DAO per type. Room calls createOpenHelper and createInvalidationTracker during
 * setup, and onOpenDatabase later stores the open handle and starts the tracker. Each DAO is
 * constructed with this instance, so all of them share its helper, transactions and tracker.
 */
package com.solmetia.inside.aafontskeyboard.datah.roompu;

import schema.SchemaCallback;

import android.content.Context;

import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao_Impl;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao_Impl;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao_Impl;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Cached DAOs, null until first requested; volatile so the unlocked null check in each getter
     * sees a fully built object published by another thread.
     */
    public volatile BookmarkDao_Impl _bookmarkDao;
    public volatile ConversationDao_Impl _conversationDao;
    public volatile FavoriteDao_Impl _favoriteDao;
    public volatile TranslationDao_Impl _translationDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // RoomOpenHelper checks the two hash strings against those recorded in the database file
        // when it opens, rejecting a schema that does not match this code.
        RoomOpenHelper openCallback = new RoomOpenHelper(databaseConfig, new SchemaCallback(this, 1, 1), "374a34b825c77369000b448d7351b2c7", "b0ec5687a953e0b52aa08a07c1de2934");
        Context context = databaseConfig.context;
        // The two false flags keep the file in the normal database directory and forbid deleting
        // data to recover from a failed open.
        SupportSQLiteOpenHelper.Configuration supportConfig = new SupportSQLiteOpenHelper.Configuration(context, databaseConfig.name, openCallback, false, false);
        return databaseConfig.sqliteOpenHelperFactory.create(supportConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations exist, so Room gets an empty list here and an empty spec set below.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // Keyed by DAO interface; each value lists the converter classes that DAO needs, so Room
        // can check they were registered.
        typeConverters.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
        typeConverters.put(TranslationDao.class, TranslationDao_Impl.getRequiredConverters());
        typeConverters.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
        typeConverters.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
        return typeConverters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // No shadow tables or views; a write to any of the four named tables notifies observers of
        // that table.
        return new InvalidationTracker(this, shadowTables, viewTables, "BookmarkTable", "TranslationTable", "ConversationTable", "FavoriteTable");
    }

    /** What the generated open callback does once the file is open (the fields it sets are protected). */
    public final void onOpenDatabase(SupportSQLiteDatabase db) {
        // Store the handle first, then let the tracker set itself up on it so later writes are
        // observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction: if any fails, endTransaction runs without
            // setTransactionSuccessful and rolls back the whole set.
            beginTransaction();
            db.execSQL("DELETE FROM `BookmarkTable`");
            db.execSQL("DELETE FROM `TranslationTable`");
            db.execSQL("DELETE FROM `ConversationTable`");
            db.execSQL("DELETE FROM `FavoriteTable`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final ConversationDao getConversationDao() {
        ConversationDao_Impl conversationDao_Impl;
        // Double-checked locking: the fast path skips the lock once built; the repeated null test
        // inside the lock makes racing threads create only one instance. The three getters below
        // work the same way.
        if (this._conversationDao != null) {
            return this._conversationDao;
        }
        synchronized (this) {
            if (this._conversationDao == null) {
                this._conversationDao = new ConversationDao_Impl(this);
            }
            conversationDao_Impl = this._conversationDao;
        }
        return conversationDao_Impl;
    }

    @Override
    public final FavoriteDao getFavoriteDao() {
        FavoriteDao_Impl favoriteDao_Impl;
        if (this._favoriteDao != null) {
            return this._favoriteDao;
        }
        synchronized (this) {
            if (this._favoriteDao == null) {
                this._favoriteDao = new FavoriteDao_Impl(this);
            }
            favoriteDao_Impl = this._favoriteDao;
        }
        return favoriteDao_Impl;
    }

    @Override
    public final BookmarkDao getBookmarkDao() {
        BookmarkDao_Impl bookmarkDao_Impl;
        if (this._bookmarkDao != null) {
            return this._bookmarkDao;
        }
        synchronized (this) {
            if (this._bookmarkDao == null) {
                this._bookmarkDao = new BookmarkDao_Impl(this);
            }
            bookmarkDao_Impl = this._bookmarkDao;
        }
        return bookmarkDao_Impl;
    }

    @Override
    public final TranslationDao getTranslationDao() {
        TranslationDao_Impl translationDao_Impl;
        if (this._translationDao != null) {
            return this._translationDao;
        }
        synchronized (this) {
            if (this._translationDao == null) {
                this._translationDao = new TranslationDao_Impl(this);
            }
            translationDao_Impl = this._translationDao;
        }
        return translationDao_Impl;
    }
}
