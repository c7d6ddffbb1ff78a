package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;

public final class ConfigCreator implements Parcelable.Creator {

	@Override
	final public Object[] newArray(int i) {

		return new zzj[i];
	}

	@Override
	final public Object createFromParcel(Parcel parcel) {

		int field2 = 0;

		int field3 = 0;

		int field4 = 0;

		int field5 = 0;

		int field6 = 0;

		int field7 = 0;

		boolean field8 = false;

		String field9 = null;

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
					field5 = SafeParcelReader.readInt(parcel, header);
					break;
				case '\u0006':
					field6 = SafeParcelReader.readInt(parcel, header);
					break;
				case '\u0007':
					field7 = SafeParcelReader.readInt(parcel, header);
					break;
				case '\b':
					field8 = SafeParcelReader.readBoolean(parcel, header);
					break;
				case '\t':
					field9 = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		/*
		 * Check to ensure we didn't read past the end of the zzj object
		 */
		SafeParcelReader.ensureAtEnd(parcel, end);

		zzj car = new zzj();
		car.zza = field2;
		car.zzb = field3;
		car.zzc = field4;
		car.zzd = field5;
		car.zze = field6;
		car.zzf = field7;
		car.zzg = field8;
		car.zzh = field9;

		return (car);
	}
}
