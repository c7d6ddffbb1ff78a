/*
 * Splits the string c at commas, returning one piece per call of a. d is the scan position and
 * becomes -1 once the last piece is taken. e counts how many pieces may still be split off before
 * the remainder is returned whole. For "a,,b" successive calls yield "a", "", "b" and then null;
 * an empty input yields "" and then null.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.common.base.Preconditions;

public final class b1_2 extends v0_2 {
    public int d = 0;
    public int e = Integer.MAX_VALUE;
    public final String c;

    public b1_2(String input) {
        this.c = input;
    }

    // Returns the next comma-separated piece of c, or marks the iteration done and returns null.
    @Override
    public final String a() {
        int start = this.d;
        while (true) {
            int i = this.d;
            if (i == -1) {
                break;
            }
            String str = this.c;
            int length = str.length();
            Preconditions.checkPositionIndex(i, length);
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (str.charAt(i) == ',') {
                    break;
                }
                i++;
            }
            int next;
            // With no comma left, the piece runs to the end of the string, and d becomes -1 so the
            // following call finishes.
            if (i == -1) {
                i = str.length();
                this.d = -1;
                next = -1;
            } else {
                // d moves just past the comma, so the comma belongs to neither piece.
                next = i + 1;
                this.d = next;
            }
            if (next == start) {
                next++;
                this.d = next;
                if (next > str.length()) {
                    this.d = -1;
                }
                continue;
            }
            if (start < i) {
                str.charAt(start);
            }
            if (start < i) {
                str.charAt(i - 1);
            }
            int remaining = this.e;
            // When e reaches 1, the final piece takes everything from start to the end, commas
            // included, and the scan stops. Starting at Integer.MAX_VALUE, this effectively never
            // limits ordinary input.
            if (remaining == 1) {
                i = str.length();
                this.d = -1;
                if (i > start) {
                    str.charAt(i - 1);
                }
            } else {
                this.e = remaining - 1;
            }
            return str.subSequence(start, i).toString();
        }
        this.b = 3;
        return null;
    }
}
