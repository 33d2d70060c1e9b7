package influence;

/** One stored influence, as {@code app.influence.InfluenceStore} lists them. */
public final class InfluenceData {
}
