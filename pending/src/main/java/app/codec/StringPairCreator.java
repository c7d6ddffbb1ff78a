package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;

/**
 * Rebuilds a zzr from a parcel by reading two string fields by id.
 */
public final class StringPairCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in_param) {
        int radix = SafeParcelReader.z(in_param);
        String str = null;
        String str2 = null;

        // Fields may arrive in any order. Ids 2 and 3 fill str and str2, and others go to y. A
        // missing field stays null, and a repeated one keeps the last value read.
        while (in_param.dataPosition() < radix) {
            int initialCapacity = in_param.readInt();
            // Switches on the low 16 bits of the int just read.
            switch ((char) initialCapacity) {
                case 2:
                    str = SafeParcelReader.h(initialCapacity, in_param);
                    break;
                case 3:
                    str2 = SafeParcelReader.h(initialCapacity, in_param);
                    break;
                default:
                    SafeParcelReader.y(initialCapacity, in_param);
            }
        }

        SafeParcelReader.m(radix, in_param);
        zzr result = new zzr(0);
        result.a = str;
        result.b = str2;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
