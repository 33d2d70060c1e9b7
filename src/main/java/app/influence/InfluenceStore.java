package app.influence;

import com.onesignal.q3_2;

import influence.InfluenceData;

import java.util.List;
import java.util.Set;

import nullity.NonNullValue;
import nullity.NullableValue;

public interface InfluenceStore {
	@NonNullValue
	List<InfluenceData> replaceInfluences(@NonNullValue String influenceId, @NonNullValue List<InfluenceData> influences);

	@NonNullValue
	List<InfluenceEvent> getInfluences();

	void addInfluence(@NonNullValue String influenceId, int appId, @NonNullValue InfluenceEvent channel, @NonNullValue q3_2 getInfluenceType);

	void saveLastId(@NonNullValue String influenceId, @NonNullValue String lastId);

	void saveIds(@NonNullValue Set<String> ids);

	void deleteInfluence(@NonNullValue InfluenceEvent channel);

	@NullableValue
	Set<String> getIds();

	void saveChannel(@NonNullValue InfluenceEvent channel);

	void deleteChannel(@NonNullValue InfluenceEvent channel);
}
