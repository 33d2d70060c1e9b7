// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Base of the generated lite messages: M is the message type, B its builder. */
public abstract class zzgzv<M extends zzgzv<M, B>, B extends zzgzp<M, B>> implements zzhbm {

    private static final zzhad EMPTY_INT_LIST = new zzhad(new int[0], 0, false);

    /** Answers one of the operations listed in zzgzu; each generated message implements it. */
    protected abstract Object l2(zzgzu method, Object arg0, Object arg1);

    /** A new builder for this message type. */
    @SuppressWarnings("unchecked")
    public final B e1() {
        return (B) l2(zzgzu.NEW_BUILDER, null, null);
    }

    /** A new builder starting from the prototype; needs merging, which this stand-in lacks. */
    public final B G1(M prototype) {
        throw unsupported();
    }

    /** The parser for this message type. */
    @SuppressWarnings("unchecked")
    public final zzhbt<M> r1() {
        return (zzhbt<M>) l2(zzgzu.GET_PARSER, null, null);
    }

    /** The frozen empty int list. */
    public static zzhad l1() {
        return EMPTY_INT_LIST;
    }

    /** A modifiable copy of the int list. */
    public static zzhad m1(zzhad list) {
        return list.copy(true);
    }

    /** Records the default instance of a message class; nothing here reads it. */
    public static <T extends zzgzv<?, ?>> void f2(Class<T> type, T defaultInstance) {
    }

    /** Describes the message's fields for the runtime schema, which this stand-in lacks. */
    public static Object x1(zzhbm defaultInstance, String info, Object[] objects) {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T Q1(T defaultInstance, InputStream input) throws IOException {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T R1(T defaultInstance, InputStream input, zzgzf registry)
            throws IOException {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T S1(T defaultInstance, zzgyj data) throws zzhak {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T T1(T defaultInstance, zzgyt input) throws IOException {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T U1(T defaultInstance, InputStream input) throws IOException {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T V1(T defaultInstance, ByteBuffer data) throws zzhak {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T W1(T defaultInstance, byte[] data) throws zzhak {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T X1(T defaultInstance, zzgyj data, zzgzf registry) throws zzhak {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T Y1(T defaultInstance, zzgyt input, zzgzf registry)
            throws IOException {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T Z1(T defaultInstance, InputStream input, zzgzf registry)
            throws IOException {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T a2(T defaultInstance, ByteBuffer data, zzgzf registry)
            throws zzhak {
        throw unsupported();
    }

    public static <T extends zzgzv<T, ?>> T b2(T defaultInstance, byte[] data, zzgzf registry) throws zzhak {
        throw unsupported();
    }

    static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Compile-only stand-in for the ads SDK's internal types.");
    }
}
