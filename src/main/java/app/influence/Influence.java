package app.influence;

import influence.InfluenceChannel;

import nullity.NonNullValue;

public class Influence {
	@NonNullValue
	public final String influenceId;
	@NonNullValue
	public final InfluenceChannel channel;

	public Influence(@NonNullValue String influenceId, @NonNullValue InfluenceChannel channel) {
		this.influenceId = influenceId;
		this.channel = channel;
	}

	@NonNullValue
	public InfluenceChannel getChannel() {
		return this.channel;
	}

	@NonNullValue
	public String getInfluenceId() {
		return this.influenceId;
	}
}
