/*
 * Declares the app's Room database as an abstract type with one accessor for each of four DAOs;
 * the concrete subclass in MyDatabase_Impl builds each DAO lazily and keeps it for reuse.
 */
package com.solmetia.inside.aafontskeyboard.datah.roompu;

import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao;
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao;

import androidx.room.RoomDatabase;

public abstract class MyDatabase extends RoomDatabase {
    public abstract BookmarkDao getBookmarkDao();

    public abstract ConversationDao getConversationDao();

    public abstract FavoriteDao getFavoriteDao();

    public abstract TranslationDao getTranslationDao();
}
