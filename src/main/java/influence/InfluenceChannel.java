package influence;

/** The channel an influence came through, as {@code app.influence.Influence} holds it. */
public final class InfluenceChannel {
}
