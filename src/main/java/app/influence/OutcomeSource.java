package app.influence;

import nullity.NonNullValue;
import nullity.NullableValue;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutcomeSource {
	@NullableValue
	public OutcomeSourceBody directBody;
	@NullableValue
	public OutcomeSourceBody indirectBody;

	public OutcomeSource(@NullableValue OutcomeSourceBody directBody, @NullableValue OutcomeSourceBody indirectBody) {
		this.directBody = directBody;
		this.indirectBody = indirectBody;
	}

	@NullableValue
	public final OutcomeSourceBody getDirectBody() {
		return this.directBody;
	}

	@NullableValue
	public final OutcomeSourceBody getIndirectBody() {
		return this.indirectBody;
	}

	@NonNullValue
	public final OutcomeSource withDirectBody(@NullableValue OutcomeSourceBody directBody) {
		setDirectBody(directBody);
		return this;
	}

	public final void setDirectBody(@NullableValue OutcomeSourceBody directBody) {
		this.directBody = directBody;
	}

	@NonNullValue
	public final OutcomeSource withIndirectBody(@NullableValue OutcomeSourceBody indirectBody) {
		setIndirectBody(indirectBody);
		return this;
	}

	public final void setIndirectBody(@NullableValue OutcomeSourceBody indirectBody) {
		this.indirectBody = indirectBody;
	}

	@NonNullValue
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
	@NonNullValue
	public String toString() {
		return "OSOutcomeSource{directBody=" + directBody + ", indirectBody=" + indirectBody + "}";
	}
}
