/*
 * Holds a url and a title string, read through getters, with one shared default instance. p
 * dispatches on an integer code the same way the other model classes do, and keeps a memoized
 * initialization byte that p(1) reports and p(2) overwrites.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

/**
 * Link info
 */
public final class LinkInfo extends x1_2 implements s2_2 {
    private static final LinkInfo DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Holds 2 until p(2) runs, then 0 if that call's message was null and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Both strings start non-null, so getUrl and getTitle never return null on a fresh or default
     * instance.
     */
    private String url_ = "";
    private String title_ = "";

    private LinkInfo() {
    }

    static {
        LinkInfo linkInfo = new LinkInfo();
        DEFAULT_INSTANCE = linkInfo;
        x1_2.k(LinkInfo.class, linkInfo);
    }

    public static LinkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * p(3) builds the a3_2 from the default instance and a three-entry array, p(4) a new LinkInfo,
     * p(5) a LinkInfoBuilder and p(6) the default instance.
     */
    @Override
    public final Object p(int i, x1_2 message) {
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (message == null) {
                                this.memoizedIsInitialized = (byte) 0;
                            } else {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LinkInfoBuilder(DEFAULT_INSTANCE);
                }
                return new LinkInfo();
            }
            Object[] objects = new Object[]{"", "", ""};
            return new a3_2(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final String getUrl() {
        return this.url_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
