/*
 * Declares the storage operations for BookmarkTable rows; in BookmarkDao_Impl the id filters use
 * SQL LIKE rather than equality.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import bookmarks.BookmarkTable;

import java.util.List;

public interface BookmarkDao {

    void insert(BookmarkTable bookmarkTable);

    int delete(List<BookmarkTable> bookmarks);

    void delete();

    List<BookmarkTable> getAllBookmarks();

    List<BookmarkTable> getBookmarksOnSavedId(String savedId);

    void deleteSelected(int id);

    int deleteSelectedItems(String id);
}
