/*
 * Moves one translation between screens as a Parcelable. writeToParcel writes the nine fields in a
 * fixed order, and the Parcel constructor, used by CREATOR, reads them back in that same order.
 * Two other constructors fill the texts and codes, and the longer one also sets the language
 * names.
 */
package com.solmetia.inside.aafontskeyboard.data.roompu.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A translation row of the history (table TranslationTable); ConversationTable extends it. */
public class TranslationTable implements Parcelable {

    public int id;

    public String inputLanguage;

    public String outputLanguage;

    public String inputStr;

    public String outputStr;

    public boolean isFavorite;

    private String sourceLanCode;

    private String destLanCode;

    public boolean isChek;

    public TranslationTable() {
    }

    /**
     * Leaves id at 0, both language names null and both flags false.
     */
    public TranslationTable(String sourceLanCode, String destLanCode, String inputStr, String outputStr) {
        this.sourceLanCode = sourceLanCode;
        this.destLanCode = destLanCode;
        this.inputStr = inputStr;
        this.outputStr = outputStr;
    }

    public TranslationTable(String inputLanguage, String outputLanguage, String inputStr, String outputStr,
                            String sourceLanCode, String destLanCode) {
        // All six parameters are Strings and the two constructors order them differently (codes
        // first here, codes last above). Swapped arguments compile and store the values in the
        // wrong fields.
        this(sourceLanCode, destLanCode, inputStr, outputStr);
        this.inputLanguage = inputLanguage;
        this.outputLanguage = outputLanguage;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Moving or adding a field on one side
     * only shifts every later value, for example a string read where a byte was written.
     */
    public TranslationTable(Parcel in) {
        id = in.readInt();
        inputLanguage = in.readString();
        outputLanguage = in.readString();
        inputStr = in.readString();
        outputStr = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back
        // as true.
        isFavorite = in.readByte() != 0;
        sourceLanCode = in.readString();
        destLanCode = in.readString();
        isChek = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(inputLanguage);
        dest.writeString(outputLanguage);
        dest.writeString(inputStr);
        dest.writeString(outputStr);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeString(sourceLanCode);
        dest.writeString(destLanCode);
        dest.writeByte((byte) (isChek ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 says the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by its name, CREATOR, to rebuild the object from a
     * Parcel.
     */
    public static final Creator<TranslationTable> CREATOR = new Creator<TranslationTable>() {
        @Override
        public TranslationTable createFromParcel(Parcel in) {
            return new TranslationTable(in);
        }

        @Override
        public TranslationTable[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new TranslationTable[size];
        }
    };

    public String getSourceLanCode() {
        return sourceLanCode;
    }

    public void setSourceLanCode(String sourceLanCode) {
        this.sourceLanCode = sourceLanCode;
    }

    public String getDestLanCode() {
        return destLanCode;
    }

    public void setDestLanCode(String destLanCode) {
        this.destLanCode = destLanCode;
    }
}
