/*
 * Builds the quotes database from QUOTES on first creation and reads it back one category at a
 * time. Category ids are 1-based array positions. Each quote row stores that id and starts with a
 * likes count of 0. getQuotesByCategory turns the matching rows into QuotesModal objects.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veltenor.fakvevideocall.videocalling.Model.QuotesModal;

import java.util.ArrayList;

/**
 * Quotes database: category(id, name) and quotes(id, category, quote, likes), category being the
 * id of the quote's category. Created and seeded on first open.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "quotes.db";
    private static final int DATABASE_VERSION = 1;

    // Each row: the category name, then its quotes.
    private static final String[][] QUOTES = {
            {"Life", "Life is short, so make the good parts long.", "Every ending leaves room for a beginning.", "Slow progress is still progress."},
            {"Love", "Love is a verb you practise every day.", "The best seat is next to the right person.", "Kindness is love that shows."},
            {"Success", "Success is many small days done well.", "Aim, act, adjust, repeat.", "Luck favours the prepared."},
            {"Friendship", "A friend makes the road shorter.", "True friends stay when the party ends.", "Shared laughter is twice the joy."},
            {"Motivation", "Begin before you feel ready.", "Your future self is watching.", "Effort is never wasted."},
            {"Wisdom", "Listen more than you speak.", "Knowing little is where learning starts.", "Calm minds see further."},
            {"Happiness", "Joy hides in ordinary mornings.", "Gratitude turns enough into plenty.", "Happy is a habit, not a place."},
            {"Hope", "Night always gives way to morning.", "Seeds trust the spring.", "Hope is the light you carry."},
    };

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT)");
        // AUTOINCREMENT gives ids that rise in insert order, so the seeded quotes get 1 to 24,
        // three per category.
        db.execSQL("CREATE TABLE quotes (id INTEGER PRIMARY KEY AUTOINCREMENT, category INTEGER, quote TEXT, likes INTEGER)");
        for (int i = 0; i < QUOTES.length; i++) {
            // Ids follow array order: "Life" is 1 and "Hope" is 8, so asking for category 2 gives
            // the "Love" quotes.
            db.execSQL("INSERT INTO category (id, name) VALUES (?, ?)", new Object[]{i + 1, QUOTES[i][0]});
            for (int j = 1; j < QUOTES[i].length; j++) {
                db.execSQL("INSERT INTO quotes (category, quote, likes) VALUES (?, ?, ?)", new Object[]{i + 1, QUOTES[i][j], 0});
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<QuotesModal> getQuotesByCategory(int categoryId) {
        ArrayList<QuotesModal> quotes = new ArrayList<>();
        // The id is bound as text, but the INTEGER affinity of the category column makes SQLite
        // compare it as a number, so "3" matches 3. An unknown id gives an empty list, not null.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, likes, quote FROM quotes WHERE category = ?",
                new String[]{String.valueOf(categoryId)});
        while (cursor.moveToNext()) {
            // Column indexes follow the SELECT order id, likes, quote, which is the order the
            // constructor takes them; reordering the SELECT would mix the values up.
            quotes.add(new QuotesModal(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
        }
        cursor.close();
        return quotes;
    }
}
