package com.onesignal;

/** The influence type that {@code app.influence.InfluenceStore.addInfluence} takes. */
public final class q3_2 {
}
