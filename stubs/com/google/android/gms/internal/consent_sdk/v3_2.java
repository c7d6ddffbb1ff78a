// Stand-in for an obfuscated nested message (v3_2) of the consent SDK's shaded protobuf-lite, which
// a4_2 holds as a field; nothing is called on it.
package com.google.android.gms.internal.consent_sdk;

public class v3_2 {
}
