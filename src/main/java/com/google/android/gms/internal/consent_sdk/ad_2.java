/*
 * Implements a random-access list backed by the Object array b, whose first c slots are in use.
 * Each mutating method calls the inherited b() first. A full array is regrown to a length computed
 * by mf2.i, elements are shifted with System.arraycopy, and modCount is incremented. d copies the
 * contents into a new mutable list of a chosen capacity. e is a shared empty list built with the
 * mutable flag false.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.ads.mf2;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ad_2 extends fb_2 implements RandomAccess {
    public static final Object[] d = new Object[0];
    public static final ad_2 e = new ad_2(ad_2.d, 0, false);
    public Object[] b;
    public int c;

    public ad_2() {
        this(d, 0, true);
    }

    public ad_2(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.b = array;
        this.c = size;
    }

    @Override
    public final boolean add(Object e) {
        b();
        int i = this.c;
        int length = this.b.length;
        if (i == length) {
            // The new length comes from mf2.i applied to the old length, and Arrays.copyOf keeps
            // the existing elements.
            int newCapacity = mf2.i(length, 3, 2, 1, 10);
            this.b = Arrays.copyOf(this.b, newCapacity);
        }
        this.b[this.c++] = e;
        this.modCount++;
        return true;
    }

    @Override
    public final gc_2 d(int capacity) {
        // The capacity must hold every current element, so asking for 3 when c is 5 throws.
        // Capacity 0 reuses the shared empty array d instead of allocating.
        if (capacity < this.c) {
            throw new IllegalArgumentException();
        }
        return new ad_2(capacity == 0 ? d : Arrays.copyOf(this.b, capacity), this.c, true);
    }

    public final void g(int index) {
        // Valid indices are 0 through c - 1; slots from c onward are spare capacity and are never
        // returned.
        if (index < 0 || index >= this.c) {
            throw new IndexOutOfBoundsException(androidx.appcompat.view.menu.d_2.k(index, this.c, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int index) {
        g(index);
        return this.b[index];
    }

    @Override
    public final Object remove(int index) {
        b();
        g(index);
        Object[] objArr = this.b;
        Object obj = objArr[index];
        int i = this.c;
        // Removing index 1 from size 4 shifts the two elements at 2 and 3 down one place. Removing
        // the last element needs no shift.
        if (index < i - 1) {
            System.arraycopy(objArr, index + 1, objArr, index, (i - index) - 1);
        }
        this.c--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int index, Object element) {
        b();
        g(index);
        Object[] objArr = this.b;
        Object obj = objArr[index];
        objArr[index] = element;
        this.modCount++;
        return obj;
    }

    @Override
    public final int size() {
        return this.c;
    }

    @Override
    public final void add(int index, Object element) {
        b();
        // Index c is accepted and appends; below 0 or above c falls through to the exception.
        if (index >= 0) {
            int i = this.c;
            if (index <= i) {
                Object[] objArr = this.b;
                int length = objArr.length;
                if (i < length) {
                    System.arraycopy(objArr, index, objArr, index + 1, i - index);
                } else {
                    // With no spare slot, a larger array is filled by two copies that leave a gap
                    // at index for the new element.
                    Object[] objArr2 = new Object[mf2.i(length, 3, 2, 1, 10)];
                    System.arraycopy(this.b, 0, objArr2, 0, index);
                    System.arraycopy(this.b, index, objArr2, index + 1, this.c - index);
                    this.b = objArr2;
                }
                this.b[index] = element;
                this.c++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(androidx.appcompat.view.menu.d_2.k(index, this.c, "Index:", ", Size:"));
    }
}
