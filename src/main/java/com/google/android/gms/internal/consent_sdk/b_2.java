/*
 * Holds in final fields an int code, a privacy options requirement status from the UMP
 * ConsentInformation API, and an x_2 value.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class b_2 {
    public final int a;
    public final ConsentInformation.PrivacyOptionsRequirementStatus b;
    public final x_2 c;

    public b_2(int code, ConsentInformation.PrivacyOptionsRequirementStatus requirementStatus, x_2 formState) {
        this.a = code;
        this.b = requirementStatus;
        this.c = formState;
    }
}
