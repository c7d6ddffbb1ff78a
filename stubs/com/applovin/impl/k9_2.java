// Stand-in for an obfuscated internal runnable (k9) that the first commit names by its short name;
// the library's own class is not reachable under that name. Runs nothing.
package com.applovin.impl;

public final class k9_2 implements Runnable {
    public k9_2(Object target, boolean flag, Object callback, int kind) {
    }

    @Override
    public void run() {
    }
}
