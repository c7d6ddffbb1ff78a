// Stand-in for the consent SDK's component graph (f), which the consent locator a_2 builds once from
// the application. The UMP SDK is not linked, so it holds none of its parts.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class f_2 extends a_2 {
    public final Application application;

    public f_2(Application application) {
        this.application = application;
    }

    @Override
    public u5_2 b() {
        return null;
    }

    @Override
    public w_2 c() {
        return null;
    }

    @Override
    public n0_2 d() {
        return null;
    }
}
