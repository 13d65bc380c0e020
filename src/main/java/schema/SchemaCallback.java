/*
 * Room's open helper calls this delegate to create or drop the schema and to pass each opened
 * database on to MyDatabase_Impl. createAllTables makes BookmarkTable and three tables that share
 * the translation columns. It also makes room_master_table, which holds the identity hash that
 * Room checks when the database is opened.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solmetia.inside.aafontskeyboard.datah.roompu.MyDatabase_Impl;

/** MyDatabase's schema (version 1), as Room generates it: the four tables the DAOs read and write. */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    private final MyDatabase_Impl database;

    public SchemaCallback(MyDatabase_Impl database, int version, int unused) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationTable` (" + TRANSLATION_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteTable` (" + TRANSLATION_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationTable` (`conversation` TEXT, `total` INTEGER NOT NULL, "
                + "`conversationName` TEXT, `isChecked` INTEGER NOT NULL, `lanToSpeak` TEXT, `flagId` INTEGER NOT NULL, "
                + "`flagIdFrom` INTEGER NOT NULL, `savedID` TEXT, `chatId` TEXT, `isMe` INTEGER NOT NULL, `message` TEXT, "
                + "`userId` INTEGER NOT NULL, `dateTime` TEXT, " + TRANSLATION_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row even when the tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '374a34b825c77369000b448d7351b2c7')");
    }

    /**
     * TranslationTable and FavoriteTable use exactly these columns and ConversationTable ends with
     * them, so changing this string changes all three tables at once.
     */
    private static final String TRANSLATION_COLUMNS = "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`inputLanguage` TEXT, `outputLanguage` TEXT, `inputStr` TEXT, `outputStr` TEXT, "
            + "`isFavorite` INTEGER NOT NULL, `sourceLanCode` TEXT, `destLanCode` TEXT, `isChek` INTEGER NOT NULL";

    /**
     * Only the four app tables are dropped, not room_master_table. Room's open helper calls this
     * and then createAllTables when it rebuilds the schema instead of migrating it.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BookmarkTable`");
        db.execSQL("DROP TABLE IF EXISTS `TranslationTable`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationTable`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteTable`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpenDatabase(db);
    }
}
