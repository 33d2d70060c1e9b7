/*
 * Checks how OutcomeSource renders its bodies: toJSONObject puts each non-null body under direct
 * or indirect and leaves a null one out, so two nulls give an empty object, while toString prints
 * a null body as null.
 */
package app.influence;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutcomeSourceTest {

    /**
     * A malformed string throws JSONException here, failing the test.
     */
    private static OutcomeSourceBody body(String json) throws Exception {
        return new OutcomeSourceBody(new JSONObject(json));
    }

    @Test
    public void toJSONObjectAndToStringShowEachBodyItHas() throws Exception {
        OutcomeSource both = new OutcomeSource(body("{\"notification_ids\":[\"n1\"]}"),
                body("{\"in_app_message_ids\":[\"m1\"]}"));
        assertEquals("{\"direct\":{\"notification_ids\":[\"n1\"]},"
                + "\"indirect\":{\"in_app_message_ids\":[\"m1\"]}}", both.toJSONObject().toString());

        OutcomeSource indirectOnly = new OutcomeSource(null, body("{\"a\":1}"));
        assertEquals("{\"indirect\":{\"a\":1}}", indirectOnly.toJSONObject().toString());
        assertEquals("OSOutcomeSource{directBody=null, indirectBody={\"a\":1}}", indirectOnly.toString());

        assertEquals("{}", new OutcomeSource(null, null).toJSONObject().toString());
    }
}
