// Stand-in for an obfuscated Play Billing library internal (u3_2) that app.codec.EventCallback's
// abstract callbacks take; nothing is called on it.
package com.google.android.gms.internal.play_billing;

public class u3_2 {
}
