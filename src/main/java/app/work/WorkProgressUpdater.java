/*
 * Holds the work database and task executor it is given, plus a log tag built once at class load
 * with the library's prefix.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor dispatcher;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor dispatcher) {
        this.workDatabase = workDatabase;
        this.dispatcher = dispatcher;
    }
}
