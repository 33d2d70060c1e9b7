/*
 * Lists four intent kinds whose string value equals the constant's own name, and finds them by
 * that string.
 */
package app.events;

import androidx.annotation.Nullable;

public enum IntentType {
    INVITE("INVITE"),
    REQUEST("REQUEST"),
    CHALLENGE("CHALLENGE"),
    SHARE("SHARE");

    public final String value;

    private IntentType(final String value) {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return value;
    }

    /**
     * Exact, case-sensitive match; a null or unknown string returns null.
     */
    public static @Nullable IntentType fromString(String str) {
        for (IntentType msr: IntentType.values())
            if (msr.toString().equals(str)) return msr;
        return null;
    }

    /**
     * Returns the input string itself on a match, not the constant, so "INVITE" yields "INVITE"
     * and "invite" yields null.
     */
    public static @Nullable String matchString(String str) {
        for (IntentType msr: IntentType.values())
            if (msr.toString().equals(str)) return str;
        return null;
    }
}
