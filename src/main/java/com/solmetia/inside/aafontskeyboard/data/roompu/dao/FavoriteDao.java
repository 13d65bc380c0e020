/*
 * Declares storage operations for translation history and favorites: inserting and deleting either
 * record kind, listing translations, filtering favorites by a flag, finding one favorite by string
 * id and setting a row's favorite flag by integer id.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import androidx.annotation.Keep;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.FavoriteTable;
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;

import java.util.List;

@Keep
public interface FavoriteDao {

    public void insert(TranslationTable translation);

    public void insert(FavoriteTable favoriteTable);

    public List<TranslationTable> getAllTranslations();

    public void delete(List<? extends TranslationTable> translation);

    public void delete(TranslationTable translation);

    public void delete(FavoriteTable favoriteTable);

    public void deleteAllHistory();

    public List<FavoriteTable> getAllFavItems(boolean favItem);

    public FavoriteTable getFavoriteRecord(String id);

    public void updateFavorite(boolean isFavorite, int id);
}
