package bookmarks;

/** A bookmarked text (table BookmarkTable). */
public class BookmarkTable {

    public int id;

    public String text;

    public BookmarkTable() {
    }

    public BookmarkTable(String text) {
        this.text = text;
    }
}
