/*
 * An immutable pair of an influence id and the InfluenceChannel it came through. Both are marked
 * non-null and exposed through getters.
 */
package app.influence;

import influence.InfluenceChannel;

import androidx.annotation.NonNull;

public class Influence {
	@NonNull
	public final String influenceId;
	@NonNull
	public final InfluenceChannel channel;

	public Influence(@NonNull String influenceId, @NonNull InfluenceChannel channel) {
		this.influenceId = influenceId;
		this.channel = channel;
	}

	@NonNull
	public InfluenceChannel getChannel() {
		return this.channel;
	}

	@NonNull
	public String getInfluenceId() {
		return this.influenceId;
	}
}
