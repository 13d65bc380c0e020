/*
 * Declares operations on TranslationTable rows: inserting one and returning a long, listing all
 * rows or those with a given favorite flag, setting the flag by id, deleting a list or everything,
 * and looking one up by a string, with @Keep guarding these names against shrinking.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import androidx.annotation.Keep;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;

import java.util.List;

@Keep
public abstract interface TranslationDao {

    public long insert(TranslationTable translationTable);

    public abstract List<TranslationTable> getAllFavItems(boolean isFav);

    public abstract List<TranslationTable> getAllTranslations();

    public abstract void updateFavorite(Boolean isFavorite, int id);

    public abstract void delete(List<? extends TranslationTable> translationTable);

    public abstract void deleteAllHistory();

    public abstract TranslationTable getTranslationRecord(String input);


}
