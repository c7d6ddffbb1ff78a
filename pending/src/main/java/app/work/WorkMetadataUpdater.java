package app.work;

import androidx.work.impl.WorkDatabase;

import app.store.WorkSpecDao;

import dispatch.WorkDispatcher;

import logging.Logger;

import tasks.TaskExecutor;

public final class WorkMetadataUpdater {
   public final TaskExecutor taskExecutor;
   public final WorkDispatcher dispatcher;
   public final WorkSpecDao workSpecDao;

   static {
      // The tag is created but not kept.
      Logger.makeTag("WMFgUpdater");
   }

   public WorkMetadataUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, WorkDispatcher dispatcher) {
      this.taskExecutor = taskExecutor;
      this.dispatcher = dispatcher;
      // The DAO is fetched once, at construction, and reused.
      this.workSpecDao = workDatabase.w();
   }


}
