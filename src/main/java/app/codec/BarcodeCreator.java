package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeCreator implements Parcelable.Creator {

	@Override
	final public Object[] newArray(int i) {

		return new zzu[i];
	}

	@Override
	final public Object createFromParcel(Parcel parcel) {

		int field2 = 0;

		byte[] field16 = null;

		Point[] field6 = null;

		zzn field7 = null;

		zzq field8 = null;

		zzr field9 = null;

		zzt field10 = null;

		zzs field11 = null;

		zzo field12 = null;

		zzk field13 = null;

		zzl field14 = null;

		zzm field15 = null;

		boolean field17 = false;

		double field18 = 0;

		String field3 = null;

		String field4 = null;

		int field5 = 0;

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
					field3 = SafeParcelReader.createString(parcel, header);
					break;
				case '\u0004':
					field4 = SafeParcelReader.createString(parcel, header);
					break;
				case '\u0005':
					field5 = SafeParcelReader.readInt(parcel, header);
					break;
				case '\u0006':
					field6 = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
					break;
				case '\u0007':
					field7 = (zzn) SafeParcelReader.createParcelable(parcel, header, zzn.CREATOR);
					break;
				case '\b':
					field8 = (zzq) SafeParcelReader.createParcelable(parcel, header, zzq.CREATOR);
					break;
				case '\t':
					field9 = (zzr) SafeParcelReader.createParcelable(parcel, header, zzr.CREATOR);
					break;
				case '\n':
					field10 = (zzt) SafeParcelReader.createParcelable(parcel, header, zzt.CREATOR);
					break;
				case '\u000b':
					field11 = (zzs) SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
					break;
				case '\f':
					field12 = (zzo) SafeParcelReader.createParcelable(parcel, header, zzo.CREATOR);
					break;
				case '\r':
					field13 = (zzk) SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
					break;
				case '\u000e':
					field14 = (zzl) SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
					break;
				case '\u000f':
					field15 = (zzm) SafeParcelReader.createParcelable(parcel, header, zzm.CREATOR);
					break;
				case '\u0010':
					field16 = SafeParcelReader.createByteArray(parcel, header);
					break;
				case '\u0011':
					field17 = SafeParcelReader.readBoolean(parcel, header);
					break;
				case '\u0012':
					field18 = SafeParcelReader.readDouble(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		/*
		 * Check to ensure we didn't read past the end of the zzu object
		 */
		SafeParcelReader.ensureAtEnd(parcel, end);

		zzu car = new zzu();
		car.zza = field2;
		car.zzb = field3;
		car.zzo = field16;
		car.zzc = field4;
		car.zzd = field5;
		car.zze = field6;
		car.zzp = field17;
		car.zzq = field18;
		car.zzf = field7;
		car.zzg = field8;
		car.zzh = field9;
		car.zzi = field10;
		car.zzj = field11;
		car.zzk = field12;
		car.zzl = field13;
		car.zzm = field14;
		car.zzn = field15;

		return (car);
	}
}
