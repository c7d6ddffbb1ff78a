package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxp;

/**
 * Rebuilds a zzxp from a parcel, reading an int under id 1 and a string array under id 2.
 */
public final class IntStringArrayCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in_param) {
        int radix = SafeParcelReader.validateObjectHeader(in_param);
        int count = 0;
        String[] arr = null;

        // Fields may arrive in any order and unknown ids are skipped. Missing fields leave count at 0
        // and arr null, and a repeated field keeps the last value read.
        while (in_param.dataPosition() < radix) {
            int initialCapacity = in_param.readInt();
            switch ((char) initialCapacity) {
                case 1:
                    count = SafeParcelReader.readInt(in_param, initialCapacity);
                    break;
                case 2:
                    arr = SafeParcelReader.createStringArray(in_param, initialCapacity);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in_param, initialCapacity);
            }
        }

        SafeParcelReader.ensureAtEnd(in_param, radix);
        return new zzxp(count, arr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzxp[i];
    }
}
