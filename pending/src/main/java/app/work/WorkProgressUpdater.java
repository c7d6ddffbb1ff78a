package app.work;

import androidx.work.impl.WorkDatabase;

import dispatch.WorkDispatcher;

import logging.Logger;

public final class WorkProgressUpdater {
    /**
     * Made once when the class loads and shared by all instances.
     */
    public static final String TAG = Logger.makeTag("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final WorkDispatcher dispatcher;

    public WorkProgressUpdater(WorkDatabase workDatabase, WorkDispatcher dispatcher) {
        this.workDatabase = workDatabase;
        this.dispatcher = dispatcher;
    }
}
