/*
 * Declares an empty public class with no fields or methods.
 */
package com.google.android.gms.internal.consent_sdk;

public class a1_2 {
}
