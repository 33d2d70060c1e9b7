/*
 * Checks that IntentType's two lookups accept only an exact constant name and return null, not
 * throw, for a different case, a trailing space or null.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentTypeTest {

    @Test
    public void onlyAnExactValueMatches() {
        assertEquals(IntentType.CHALLENGE, IntentType.fromString("CHALLENGE"));
        assertEquals("SHARE", IntentType.matchString("SHARE"));

        assertNull(IntentType.fromString("invite"));
        assertNull(IntentType.matchString("REQUEST "));
        assertNull(IntentType.fromString(null));
        assertNull(IntentType.matchString(null));
    }
}
