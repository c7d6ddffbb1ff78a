// Stand-in for an obfuscated part (w_2) of the consent SDK's component graph (the UMP SDK is not
// linked), which the consent locator a_2 hands out; nothing is called on it here.
package com.google.android.gms.internal.consent_sdk;

public class w_2 {
}
