/*
 * Wraps one JSONObject; toJSONObject returns that same instance, so changes made through it show
 * in toString.
 */
package app.influence;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** One body of an {@code OutcomeSource}: its JSON content. */
public final class OutcomeSourceBody {
	@NonNull
	private final JSONObject content;

	public OutcomeSourceBody(@NonNull JSONObject content) {
		this.content = content;
	}

	@NonNull
	public JSONObject toJSONObject() {
		return content;
	}

	@Override
	@NonNull
	public String toString() {
		return content.toString();
	}
}
