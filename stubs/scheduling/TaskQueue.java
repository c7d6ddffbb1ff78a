// Stand-in for Play services measurement's obfuscated worker queue (the service's scheduler), which
// the consent SDK's executor hands tasks to: it runs each task at once, on the caller's thread.
package scheduling;

public class TaskQueue {
    public void enqueue(Runnable runnable) {
        runnable.run();
    }
}
