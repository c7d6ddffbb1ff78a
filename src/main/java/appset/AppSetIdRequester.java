/*
 * Sends an app set ID request to a Play services binder service, passing along a listener built
 * around the TaskCompletionSource. accept builds the request parcel by hand in this order:
 * interface token, a presence flag of 1, the request, then the listener binder. It then calls
 * transaction 1 and checks the reply for a remote exception. Both parcels are recycled whether or
 * not the call succeeds. g wraps a CharSequence in an iterator and ignores the splitter.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.internal.ads.ru1;
import com.google.android.gms.internal.ads.uu1;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;

import ka.b_2;
import ka.d_2;
import ka.h_2;

import w9.f_2;

public final class AppSetIdRequester implements uu1, j_2 {

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            f_2 appSetIdClient = (b_2) obj;
            TaskCompletionSource source = (TaskCompletionSource) obj2;
            d_2 iAppSetService = (d_2) appSetIdClient.getService();
            Parcelable request = new zza(null, null);
            h_2 appSetIdInfoListener = new h_2(source);

            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = ka.a_2.a;
            // The 1 marks a non-null Parcelable ahead of its fields, following the AIDL convention
            // for parcelable arguments.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(appSetIdInfoListener);
            Parcel reply = Parcel.obtain();
            try {
                iAppSetService.a.transact(1, data, reply, 0);
                // Turns an exception written by the service into a thrown one, which the outer
                // catch rethrows unchanged.
                reply.readException();
            } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Iterator g(a4.h_2 splitter, CharSequence charSequence) {
        return new ru1(charSequence);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
