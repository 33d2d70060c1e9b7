package app.influence;

/** An influence event, as {@code InfluenceStore} saves and deletes them. */
public final class InfluenceEvent {
}
