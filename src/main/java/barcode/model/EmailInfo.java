/*
 * Holds an address and a subject string, read through getters, with one shared default instance
 * returned by getDefaultInstance. p follows the same code dispatch as the other model classes.
 * Unlike BarcodeInfo, it keeps a memoized initialization byte that p(1) reports and p(2)
 * overwrites.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;

public final class EmailInfo extends x1_2 implements s2_2 {
    private static final EmailInfo DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Holds 2 until p(2) runs, then 0 if that call passed a null message and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Both strings start non-null, so the getters never return null on a fresh or default
     * instance.
     */
    private String address_ = "";
    private String subject_ = "";

    private EmailInfo() {
    }

    static {
        EmailInfo emailInfo = new EmailInfo();
        DEFAULT_INSTANCE = emailInfo;
        x1_2.k(EmailInfo.class, emailInfo);
    }

    public static EmailInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * p(3) builds the a3_2 from the default instance and a three-entry array, p(4) a new
     * EmailInfo, p(5) an EmailInfoBuilder and p(6) the default instance.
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
                    return new EmailInfoBuilder(DEFAULT_INSTANCE);
                }
                return new EmailInfo();
            }
            Object[] objects = new Object[]{"", "", ""};
            return new a3_2(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final String getAddress() {
        return this.address_;
    }

    public final String getSubject() {
        return this.subject_;
    }
}
