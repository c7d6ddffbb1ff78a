/*
 * Passes a Uri result to one of two optional handlers on the held UriCallbacks: a non-null Uri
 * goes to onUri and a null result goes to onCancel. Kind 0 and every other kind value run
 * identical steps, so kind does not change the outcome.
 */
package uri;

import android.net.Uri;

import result.ResultCallback;

import functions.ActionConsumer;
import functions.ActionFunction;

public final class UriResultCallback implements ResultCallback {
   public final int kind;
   public final UriCallbacks holder;

   public UriResultCallback(UriCallbacks holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void onResult(Object result) {
      switch (this.kind) {
         case 0: {
            // A null result casts without error and takes the cancel path, while a result that is
            // not a Uri throws ClassCastException here.
            Uri uri = (Uri)result;
            UriCallbacks callbacks = this.holder;
            if (uri != null) {
               ActionConsumer onUri = callbacks.onUri;
               // If the matching handler is unset, the result is dropped without any call.
               if (onUri != null) {
                  onUri.invoke(uri);
                  return;
               }
            } else {
               ActionFunction onCancel = callbacks.onCancel;
               if (onCancel != null) {
                  onCancel.invoke();
                  return;
               }
            }
            break;
         }
         default: {
            Uri uri = (Uri)result;
            UriCallbacks callbacks = this.holder;
            if (uri != null) {
               ActionConsumer onUri = callbacks.onUri;
               if (onUri != null) {
                  onUri.invoke(uri);
                  return;
               }
            } else {
               ActionFunction onCancel = callbacks.onCancel;
               if (onCancel != null) {
                  onCancel.invoke();
                  return;
               }
            }
         }
      }
   }
}
