// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

/** A read-only view of an int list, each element converted on access. */
public final class zzhaf<T> extends AbstractList<T> {

    private final zzhad list;
    private final zzhae<Integer, T> converter;

    public zzhaf(zzhad list, zzhae<Integer, T> converter) {
        this.list = list;
        this.converter = converter;
    }

    @Override
    public T get(int index) {
        return converter.c(list.w0(index));
    }

    @Override
    public int size() {
        return list.size();
    }
}
