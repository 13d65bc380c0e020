/*
 * Extends TranslationTable with chat data: a message, a sender flag, chat and saved ids, a date
 * string, flag icon ids and a speaking language. The language codes and texts stay in the parent
 * and are set through its constructors. Almost everything else is a plain field with a getter and
 * setter. equals counts two entries as the same when either their chatId or their savedID strings
 * match.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.entity;

import android.os.Parcel;

public class ConversationTable extends TranslationTable {

    private String chatId;

    private long userId;

    private String message;

    private boolean isMe;

    public String conversation = "";

    public String conversationName = "";

    public String lanToSpeak = "";

    public int flagId;

    public int flagIdFrom;

    public boolean isChecked;

    private String dateTime;

    public String savedID = "";

    public int total;

    public ConversationTable() {

        // Passes four empty strings to the parent constructor, in the same slots the five-argument
        // constructor fills with language codes and texts.
        super("","","","");
    }

    public ConversationTable(Parcel in) {
        super(in);
    }

    public ConversationTable( String sourceLanCode,
                              String destLanCode,
                              String inputStr,
                              String outputStr,
                              String message) {
        super(sourceLanCode, destLanCode, inputStr, outputStr);
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConversationTable)) {
            return false;
        }

        ConversationTable altUser = (ConversationTable) obj;
        boolean sameObject = false;

        try {
            // True when chatId matches or savedID matches. If this chatId is null, the call throws
            // before savedID is checked; the exception is caught and printed, and the result stays
            // false.
            sameObject = (this.chatId.equals(altUser.chatId) || this.savedID.equals(altUser.savedID));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sameObject;
    }

    public String getChatId() {
        return chatId;
    }

    /**
     * getDate and getDateTime read the same field, and setDate and setDateTime both write it.
     */
    public String getDate() {
        return dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getFlagId() {
        return flagId;
    }

    public int getFlagIdFrom() {
        return flagIdFrom;
    }

    /**
     * Returns the inherited id widened to long.
     */
    public long getId() {
        return id;
    }

    public boolean getIsme() {
        return isMe;
    }

    public String getLanToSpeak() {
        return lanToSpeak;
    }

    public String getMessage() {
        return message;
    }

    public String getSavedID() {
        return savedID;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setDate(String date) {
        this.dateTime = date;
    }

    public void setDateTime(String date) {
        this.dateTime = date;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public void setFlagIdFrom(int flagIdFrom) {
        this.flagIdFrom = flagIdFrom;
    }

    public void setLanToSpeak(String lanToSpeak) {
        this.lanToSpeak = lanToSpeak;
    }

    public void setMe(boolean isMe) {
        this.isMe = isMe;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSavedID(String savedID) {
        this.savedID = savedID;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
