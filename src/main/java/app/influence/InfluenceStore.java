/*
 * Declares a storage contract for influence records keyed by influence id. It covers replacing a
 * record list, adding single records with an app id and OSInfluenceType, tracking a last id,
 * keeping a shared id set, and saving or deleting channels. Of the reads, only getIds is marked
 * nullable, so callers must handle an absent set, while getInfluences is marked to return a list.
 */
package app.influence;

import com.onesignal.influence.domain.OSInfluenceType;

import influence.InfluenceData;

import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface InfluenceStore {
	@NonNull
	List<InfluenceData> replaceInfluences(@NonNull String influenceId, @NonNull List<InfluenceData> influences);

	@NonNull
	List<InfluenceEvent> getInfluences();

	void addInfluence(@NonNull String influenceId, int appId, @NonNull InfluenceEvent channel, @NonNull OSInfluenceType influenceType);

	void saveLastId(@NonNull String influenceId, @NonNull String lastId);

	void saveIds(@NonNull Set<String> ids);

	void deleteInfluence(@NonNull InfluenceEvent channel);

	@Nullable
	Set<String> getIds();

	void saveChannel(@NonNull InfluenceEvent channel);

	void deleteChannel(@NonNull InfluenceEvent channel);
}
