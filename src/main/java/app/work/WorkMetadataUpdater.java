/*
 * Keeps a task executor, a foreground processor and the work-spec DAO taken from the given
 * database; the static block builds a prefixed log tag but keeps no reference to it.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkMetadataUpdater {
   public final TaskExecutor taskExecutor;
   public final ForegroundProcessor dispatcher;
   public final WorkSpecDao workSpecDao;

   static {
      Logger.tagWithPrefix("WMFgUpdater");
   }

   public WorkMetadataUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, ForegroundProcessor dispatcher) {
      this.taskExecutor = taskExecutor;
      this.dispatcher = dispatcher;
      // The DAO is looked up once, at construction.
      this.workSpecDao = workDatabase.workSpecDao();
   }


}
