// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

/** The parser of one message type, found through its default instance. */
public class zzgzq<T extends zzgzv<T, ?>> implements zzhbt<T> {

    private final T defaultInstance;

    public zzgzq(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
