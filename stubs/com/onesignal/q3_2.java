// Stand-in for a OneSignal SDK type under the name this code uses (the served SDK has no class of that name): the influence type that app.influence.InfluenceStore.addInfluence takes.
package com.onesignal;

/** The influence type that {@code app.influence.InfluenceStore.addInfluence} takes. */
public final class q3_2 {
}
