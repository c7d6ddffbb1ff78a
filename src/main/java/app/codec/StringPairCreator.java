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
        int radix = SafeParcelReader.validateObjectHeader(in_param);
        String str = null;
        String str2 = null;

        // Fields may arrive in any order. Ids 2 and 3 fill str and str2, and others are skipped. A
        // missing field stays null, and a repeated one keeps the last value read.
        while (in_param.dataPosition() < radix) {
            int initialCapacity = in_param.readInt();
            // Switches on the low 16 bits of the int just read.
            switch ((char) initialCapacity) {
                case 2:
                    str = SafeParcelReader.createString(in_param, initialCapacity);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(in_param, initialCapacity);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in_param, initialCapacity);
            }
        }

        SafeParcelReader.ensureAtEnd(in_param, radix);
        zzr result = new zzr();
        result.zza = str;
        result.zzb = str2;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
