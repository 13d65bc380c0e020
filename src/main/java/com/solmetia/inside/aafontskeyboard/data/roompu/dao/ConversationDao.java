/*
 * Declares the storage operations for ConversationTable rows in the same shape as BookmarkDao: add
 * one row, remove a given batch, all rows or rows matching an id string, and read all rows or
 * filtered ones.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.dao;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable;

import java.util.List;

public interface ConversationDao {

    void insert(ConversationTable conversation);

    int delete(List<ConversationTable> conversations);

    void delete();

    List<ConversationTable> getAllChat();

    List<ConversationTable> getAllChatOnSavedId(String savedId);


    int deleteSelectedItems(String id);

}
