/*
 * Holds an optional direct and an optional indirect outcome body and serializes both into one JSON
 * object. The with- methods change this instance and return it for chaining rather than making a
 * copy, so every holder of the reference sees the change.
 */
package app.influence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutcomeSource {
	@Nullable
	public OutcomeSourceBody directBody;
	@Nullable
	public OutcomeSourceBody indirectBody;

	public OutcomeSource(@Nullable OutcomeSourceBody directBody, @Nullable OutcomeSourceBody indirectBody) {
		this.directBody = directBody;
		this.indirectBody = indirectBody;
	}

	@Nullable
	public final OutcomeSourceBody getDirectBody() {
		return this.directBody;
	}

	@Nullable
	public final OutcomeSourceBody getIndirectBody() {
		return this.indirectBody;
	}

	@NonNull
	public final OutcomeSource withDirectBody(@Nullable OutcomeSourceBody directBody) {
		setDirectBody(directBody);
		return this;
	}

	public final void setDirectBody(@Nullable OutcomeSourceBody directBody) {
		this.directBody = directBody;
	}

	@NonNull
	public final OutcomeSource withIndirectBody(@Nullable OutcomeSourceBody indirectBody) {
		setIndirectBody(indirectBody);
		return this;
	}

	public final void setIndirectBody(@Nullable OutcomeSourceBody indirectBody) {
		this.indirectBody = indirectBody;
	}

	/**
	 * Null bodies are left out rather than written as JSON null. With only a direct body the
	 * result is {"direct": {...}}, and with neither it is {}. A JSONException from a body's own
	 * toJSONObject propagates to the caller.
	 */
	@NonNull
	public final JSONObject toJSONObject() throws JSONException {
		JSONObject result = new JSONObject();
		OutcomeSourceBody directBody = this.directBody;
		if (directBody != null) {
			result.put("direct", directBody.toJSONObject());
		}

		OutcomeSourceBody indirectBody = this.indirectBody;
		if (indirectBody != null) {
			result.put("indirect", indirectBody.toJSONObject());
		}

		return result;
	}

	@Override
	@NonNull
	public String toString() {
		// Uses each body's own toString, and prints null for a missing one.
		return "OSOutcomeSource{directBody=" + directBody + ", indirectBody=" + indirectBody + "}";
	}
}
