package com.google.android.gms.internal.consent_sdk;

/**
 * Single-method interface whose implementations return an object from zzb.
 */
public interface ae_2 {
    Object zzb();
}
