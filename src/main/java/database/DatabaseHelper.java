/*
 * Builds the captions database from CAPTIONS when SQLiteOpenHelper first creates the file. Each
 * category gets a 1-based number in array order, and each caption becomes one status row tagged
 * with its category's title. The tables are linked by the title text, not the number.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Captions database: status_type(number, title) lists the categories, status(type, string) holds
 * the captions, type being the title of their category. Created and seeded on first open.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "captions.db";
    /**
     * onCreate runs only when the database file is first made, so edits to CAPTIONS do not change
     * a database already on the device.
     */
    private static final int DATABASE_VERSION = 1;

    // Each row: the category title, then its captions.
    private static final String[][] CAPTIONS = {
            {"Love", "You are my favourite place to be.", "Two hearts, one playlist.", "Every day with you is a good day."},
            {"Friendship", "Friends who laugh together stay together.", "My people, my team.", "Good times, better friends."},
            {"Life", "Small steps still move you forward.", "Collect moments, not things.", "Today is a fresh page."},
            {"Happy", "Smiling for no reason at all.", "Sunshine mood all day.", "Happiness looks good on me."},
            {"Sad", "Some days are quiet days.", "Rain outside, rain inside.", "It is fine not to be fine."},
            {"Attitude", "I do me, you do you.", "Quiet but never small.", "My rules, my road."},
            {"Travel", "Packed light, dreamed big.", "New town, new story.", "Lost on purpose."},
            {"Nature", "Fresh air is free therapy.", "Trees do not rush and still grow.", "Listening to the wind."},
            {"Food", "Good food, good mood.", "Calories do not count on weekends.", "Made with love and extra cheese."},
            {"Fitness", "Sweat now, shine later.", "One more rep.", "Stronger than yesterday."},
            {"Morning", "Coffee first, plans later.", "Rise and shine.", "A new morning, a new chance."},
            {"Night", "City lights and late talks.", "Stars out, phone down.", "Night owl hours."},
            {"Birthday", "Another year, another adventure.", "Cake is the answer today.", "Leveling up one candle at a time."},
            {"Family", "Home is wherever we are together.", "Same roots, different branches.", "Family dinner, best dinner."},
            {"Success", "Work quietly, let results talk.", "Earned, not given.", "The grind paid off."},
            {"Motivation", "Start where you are.", "Done is better than perfect.", "Keep going, you are close."},
            {"Funny", "I am on a seafood diet: I see food.", "Running late is my cardio.", "My bed and I are in a serious relationship."},
            {"Selfie", "Me, myself and good lighting.", "Caught in a good mood.", "Just me being me."},
            {"Music", "Turn it up.", "Life needs a soundtrack.", "Headphones on, world off."},
            {"Weekend", "Weekend mode on.", "No alarms, no plans.", "Saturday state of mind."},
    };

    public DatabaseHelper(Context context) {
        // Opening is lazy: onCreate runs on the first getReadableDatabase or getWritableDatabase
        // call, not here.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // status_type.number is the primary key, so numbers must be unique; status has no key, so
        // a duplicated caption would be stored twice.
        db.execSQL("CREATE TABLE status_type (number INTEGER PRIMARY KEY, title TEXT)");
        db.execSQL("CREATE TABLE status (type TEXT, string TEXT)");
        // Category i becomes number i + 1, so "Love" is 1 and "Weekend" is 20. Column 0 is the
        // title, so j starts at 1: each row's three captions give three status rows, 60 in all.
        for (int i = 0; i < CAPTIONS.length; i++) {
            // Values go in as bind arguments, so an apostrophe in a title or caption needs no
            // escaping.
            db.execSQL("INSERT INTO status_type (number, title) VALUES (?, ?)", new Object[]{i + 1, CAPTIONS[i][0]});
            for (int j = 1; j < CAPTIONS[i].length; j++) {
                db.execSQL("INSERT INTO status (type, string) VALUES (?, ?)", new Object[]{CAPTIONS[i][0], CAPTIONS[i][j]});
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
