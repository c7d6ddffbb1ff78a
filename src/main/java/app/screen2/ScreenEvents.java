/*
 * Holds up to twenty-one AdmobManager references in final fields event1 to event21, any of which
 * may be null. The main constructor takes one argument per field plus an int mask; each set bit it
 * tests discards the matching argument before the fields are assigned. The no-arg constructor
 * passes nulls with a mask covering every tested bit, so all fields end up null. Nothing is
 * changed after construction.
 */
package app.screen2;

import app.layout.AdmobManager;

public final class ScreenEvents {
    /**
     * Public and final: readers get the value fixed at construction, possibly null.
     */
    public final AdmobManager event1;
    public final AdmobManager event2;
    public final AdmobManager event3;
    public final AdmobManager event4;
    public final AdmobManager event5;
    public final AdmobManager event6;
    public final AdmobManager event7;
    public final AdmobManager event8;
    public final AdmobManager event9;
    public final AdmobManager event10;
    public final AdmobManager event11;
    public final AdmobManager event12;
    public final AdmobManager event13;
    public final AdmobManager event14;
    public final AdmobManager event15;
    public final AdmobManager event16;
    public final AdmobManager event17;
    public final AdmobManager event18;
    public final AdmobManager event19;
    public final AdmobManager event20;
    public final AdmobManager event21;

    public ScreenEvents() {
        // 4194303 is 2^22 − 1, so bits 0 to 21 are all set, covering every bit the main
        // constructor tests; every field becomes null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194303);
    }

    // Each bit of the mask set replaces the matching argument with null.
    public ScreenEvents(AdmobManager admobManager, AdmobManager admobManager2, AdmobManager admobManager3, AdmobManager admobManager4, AdmobManager admobManager5, AdmobManager admobManager6, AdmobManager admobManager7, AdmobManager admobManager8, AdmobManager admobManager9, AdmobManager admobManager10, AdmobManager admobManager11, AdmobManager admobManager12, AdmobManager admobManager13, AdmobManager admobManager14, AdmobManager admobManager15, AdmobManager admobManager16, AdmobManager admobManager17, AdmobManager admobManager18, AdmobManager admobManager19, AdmobManager admobManager20, AdmobManager admobManager21, int i) {
        // For example, a mask of 5 sets bits 1 and 4, so the first and third arguments become null
        // and the rest keep their values; a mask of 0 keeps every argument.
        admobManager = (i & 1) != 0 ? null : admobManager;
        admobManager2 = (i & 2) != 0 ? null : admobManager2;
        admobManager3 = (i & 4) != 0 ? null : admobManager3;
        admobManager4 = (i & 8) != 0 ? null : admobManager4;
        admobManager5 = (i & 16) != 0 ? null : admobManager5;
        admobManager6 = (i & 32) != 0 ? null : admobManager6;
        // From here the bits run one place higher: argument n, for n from 7 to 21, is tested
        // against 2^n, so the 21st uses 2097152, while arguments 1 to 6 use 2^(n−1).
        admobManager7 = (i & 128) != 0 ? null : admobManager7;
        admobManager8 = (i & 256) != 0 ? null : admobManager8;
        admobManager9 = (i & 512) != 0 ? null : admobManager9;
        admobManager10 = (i & 1024) != 0 ? null : admobManager10;
        admobManager11 = (i & 2048) != 0 ? null : admobManager11;
        admobManager12 = (i & 4096) != 0 ? null : admobManager12;
        admobManager13 = (i & 8192) != 0 ? null : admobManager13;
        admobManager14 = (i & 16384) != 0 ? null : admobManager14;
        admobManager15 = (i & 32768) != 0 ? null : admobManager15;
        admobManager16 = (i & 65536) != 0 ? null : admobManager16;
        admobManager17 = (i & 131072) != 0 ? null : admobManager17;
        admobManager18 = (i & 262144) != 0 ? null : admobManager18;
        admobManager19 = (i & 524288) != 0 ? null : admobManager19;
        admobManager20 = (i & 1048576) != 0 ? null : admobManager20;
        admobManager21 = (i & 2097152) != 0 ? null : admobManager21;
        // Fields are assigned only after masking, so a set bit wins over a non-null argument.
        this.event1 = admobManager;
        this.event2 = admobManager2;
        this.event3 = admobManager3;
        this.event4 = admobManager4;
        this.event5 = admobManager5;
        this.event6 = admobManager6;
        this.event7 = admobManager7;
        this.event8 = admobManager8;
        this.event9 = admobManager9;
        this.event10 = admobManager10;
        this.event11 = admobManager11;
        this.event12 = admobManager12;
        this.event13 = admobManager13;
        this.event14 = admobManager14;
        this.event15 = admobManager15;
        this.event16 = admobManager16;
        this.event17 = admobManager17;
        this.event18 = admobManager18;
        this.event19 = admobManager19;
        this.event20 = admobManager20;
        this.event21 = admobManager21;
    }
}
