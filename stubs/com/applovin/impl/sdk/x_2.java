// Stand-in for an obfuscated AppLovin SDK runnable (x) that switches on its kind; app.anr.AnrMonitor
// holds one of kind 11 and calls nothing on it.
package com.applovin.impl.sdk;

public final class x_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }
}
