// Stand-in for CameraX camera2's obfuscated camera-control internals (b2), named by their short
// name in the first commit: only the executor the callers read.
package camera.compat;

import java.util.concurrent.Executor;

public final class b2_2 {
    public final Executor b = Runnable::run;
}
