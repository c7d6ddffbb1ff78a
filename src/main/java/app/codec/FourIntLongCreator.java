package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;

public final class FourIntLongCreator implements Parcelable.Creator {

	@Override
	final public Object[] newArray(int i) {

		return new zzan[i];
	}

	@Override
	final public Object createFromParcel(Parcel parcel) {

		int field2 = 0;

		int field3 = 0;

		int field4 = 0;

		int field6 = 0;

		long field5 = 0L;

		int end = SafeParcelReader.validateObjectHeader(parcel);

		/*
		 * Check if there is something to read
		 */
		while (parcel.dataPosition() < end) {

			int header = parcel.readInt();

			switch ((char) header) {

				case '\u0002':
					field2 = SafeParcelReader.readInt(parcel, header);
					break;
				case '\u0003':
					field3 = SafeParcelReader.readInt(parcel, header);
					break;
				case '\u0004':
					field4 = SafeParcelReader.readInt(parcel, header);
					break;
				case '\u0005':
					field5 = SafeParcelReader.readLong(parcel, header);
					break;
				case '\u0006':
					field6 = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		/*
		 * Check to ensure we didn't read past the end of the zzan object
		 */
		SafeParcelReader.ensureAtEnd(parcel, end);
		return (new zzan(field2, field3, field4, field5, field6));
	}
}
