// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** Base of the generated lite builders: x is the message being built. */
public abstract class zzgzp<M extends zzgzv<M, B>, B extends zzgzp<M, B>> implements zzhbm {

    private final M defaultInstance;
    protected M x;

    protected zzgzp(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.x = defaultInstance;
    }

    /** Makes x writable before a change: the shared default instance is replaced by a new one. */
    @SuppressWarnings("unchecked")
    protected final void S1() {
        if (x == defaultInstance) {
            x = (M) defaultInstance.l2(zzgzu.NEW_MUTABLE_INSTANCE, null, null);
        }
    }

    /** Merges the other message into x; needs the runtime schema, which this stand-in lacks. */
    public B K1(M other) {
        throw zzgzv.unsupported();
    }

    /** The message built so far. */
    public M F2() {
        return x;
    }

    /** The built message. */
    public M D3() {
        return F2();
    }
}
