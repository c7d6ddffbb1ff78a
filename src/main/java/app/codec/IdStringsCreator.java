package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;

public final class IdStringsCreator implements Parcelable.Creator {

	@Override
	final public Object[] newArray(int i) {

		return new zzxu[i];
	}

	@Override
	final public Object createFromParcel(Parcel parcel) {

		int field1 = 0;

		String field2 = null;

		String field3 = null;

		String field4 = null;

		int end = SafeParcelReader.validateObjectHeader(parcel);

		/*
		 * Check if there is something to read
		 */
		while (parcel.dataPosition() < end) {

			int header = parcel.readInt();

			switch ((char) header) {

				case '\u0001':
					field1 = SafeParcelReader.readInt(parcel, header);
					break;
				case '\u0002':
					field2 = SafeParcelReader.createString(parcel, header);
					break;
				case '\u0003':
					field3 = SafeParcelReader.createString(parcel, header);
					break;
				case '\u0004':
					field4 = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		/*
		 * Check to ensure we didn't read past the end of the zzxu object
		 */
		SafeParcelReader.ensureAtEnd(parcel, end);

		zzxu car = new zzxu(field1, field2, field3, field4);

		return (car);
	}
}
