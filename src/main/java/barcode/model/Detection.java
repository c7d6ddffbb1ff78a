/*
 * Holds a list of items, a label, raw bytes and an integer type code, and turns a byte array into
 * an instance through parseFrom. parseFrom gets an empty instance via p(4), lets a schema from
 * y2_2.c fill it from the bytes, then checks the result with x1_2.m and throws zzer if that check
 * fails. p's object array includes DetectionItem.class and BarcodeTypeVerifier.INSTANCE, which
 * accepts only 0, 1 and 2.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgr;

import java.io.IOException;

/**
 * Detection data model
 */
public final class Detection extends x1_2 implements s2_2 {
    private static final Detection DEFAULT_INSTANCE;
    private int bitField0_;
    private int type_;
    /**
     * Starts at 2. p(2) sets it to 0 for a null message and 1 otherwise, so p(2, null) followed by
     * p(1) returns 0.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared z2_2.d value; getItems returns the field itself, not a copy made here.
     */
    private d2_2 items_ = z2_2.d;
    private String label_ = "";
    private e1_2 rawBytes_ = e1_2.b;

    private Detection() {
    }

    static {
        Detection detection = new Detection();
        DEFAULT_INSTANCE = detection;
        x1_2.k(Detection.class, detection);
    }

    /**
     * Empty input skips the schema and uses DEFAULT_INSTANCE, so parseFrom(new byte[0], r) returns
     * the same shared object each time after the x1_2.m check. A null array throws
     * NullPointerException at data.length.
     */
    public static Detection parseFrom(byte[] data, k1_2 extensionRegistry) throws zzer {
        Detection detection;
        Detection defaultInstance = DEFAULT_INSTANCE;
        int length = data.length;
        if (length != 0) {
            // Code 4 reaches the branch that constructs a new Detection, so parsing fills a fresh
            // object and never changes the shared default.
            detection = (Detection) defaultInstance.p(4, null);
            try {
                e3_2 schema = y2_2.c.a(detection.getClass());
                // The whole array is read, from offset 0 to its length, with the caller's registry
                // wrapped in a w0_2. b runs only if f returns without throwing.
                schema.f(detection, data, 0, length, new w0_2(extensionRegistry));
                schema.b(detection);
            } catch (zzer e) {
                throw e;
            } catch (zzgr e) {
                throw new zzer(e.getMessage());
            } catch (IOException e) {
                if (e.getCause() instanceof zzer) {
                    throw ((zzer) e.getCause());
                }
                throw new zzer(e);
            } catch (IndexOutOfBoundsException e) {
                throw new zzer("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            }
        } else {
            detection = defaultInstance;
        }
        // x1_2.m with true decides whether the instance is returned. When it reports false, a zzgr
        // is built only to supply the message of the zzer that is thrown.
        if (detection == null || x1_2.m(detection, true)) {
            return detection;
        }
        Throwable uninitialized = new zzgr(null);
        throw new zzer(uninitialized.getMessage());
    }

    /**
     * Dispatch: p(1) returns the memoized byte, p(3) the a3_2, p(4) a new Detection, p(5) a
     * DetectionBuilder and p(6) the default. Code 2 and unknown codes set the memoized byte and
     * return null.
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
                    return new DetectionBuilder(DEFAULT_INSTANCE);
                }
                return new Detection();
            }
            Object[] objects = {"", "", DetectionItem.class, "", BarcodeTypeVerifier.INSTANCE, "", ""};
            Detection detection = DEFAULT_INSTANCE;
            return new a3_2(detection, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final d2_2 getItems() {
        return this.items_;
    }
}
