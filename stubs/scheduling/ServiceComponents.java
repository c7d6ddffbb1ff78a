// Stand-in for Play services measurement's obfuscated service components: the task queue they hold,
// and the check that a component was set up.
package scheduling;

public class ServiceComponents {
    public TaskQueue taskQueue = new TaskQueue();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
