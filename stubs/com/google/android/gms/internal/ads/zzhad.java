// Stand-in for the ads SDK's internal types (not served here): only what the four zzbdg$* files need.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** A list of ints that is frozen or modifiable. */
public final class zzhad {

    private int[] values;
    private int size;
    private final boolean modifiable;

    zzhad(int[] values, int size, boolean modifiable) {
        this.values = values;
        this.size = size;
        this.modifiable = modifiable;
    }

    /** Whether the list may be changed. */
    public boolean a() {
        return modifiable;
    }

    public int size() {
        return size;
    }

    /** The element at the index. */
    public int w0(int index) {
        checkIndex(index);
        return values[index];
    }

    /** Replaces the element at the index, returning the old one. */
    public int H(int index, int value) {
        checkModifiable();
        checkIndex(index);
        int old = values[index];
        values[index] = value;
        return old;
    }

    /** Appends the value. */
    public void M(int value) {
        checkModifiable();
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(10, size * 2));
        }
        values[size++] = value;
    }

    zzhad copy(boolean modifiable) {
        return new zzhad(Arrays.copyOf(values, size), size, modifiable);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
    }

    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException("The list is frozen.");
        }
    }
}
