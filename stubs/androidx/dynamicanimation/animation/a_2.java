// Stand-in for an obfuscated runnable (a) that switches on its kind; the first commit posts it
// with kind 13 to run a y5.FrameTask.
package androidx.dynamicanimation.animation;

import y5.FrameTask;

public final class a_2 implements Runnable {
    private final int kind;
    private final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((FrameTask) target).run();
        }
    }
}
