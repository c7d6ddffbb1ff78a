package data;

import formats.FormatSource;

public final class FormatReader {
    public final FormatSource format;

    /**
     * The source is loaded and then parsed, both during construction.
     */
    public FormatReader(FormatSource source) {
        this.format = source;
        source.load();
        source.parse();
    }

    // a format of zero or above 4096 is reported as -1
    public final int chain() {
        int value = this.format.getFormat();
        if (value <= 4096 && value != 0) {
            return value;
        }
        return -1;
    }

}
