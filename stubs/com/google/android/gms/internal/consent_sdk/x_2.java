// Stand-in for an obfuscated consent form state (x) of the UMP SDK (not linked), which the consent
// result b_2 carries; nothing is called on it.
package com.google.android.gms.internal.consent_sdk;

public class x_2 {
}
