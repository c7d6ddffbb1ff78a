/*
 * Abstract base for controllers that load and show something described by an AdConfig. Subclasses
 * supply the config, name, availability, load and show. All progress flags, counters, the last
 * time and a Job sit in public fields that subclasses share.
 */
package app.session;

import adplace.AdConfig;
import kotlinx.coroutines.Job;

public abstract class ControllerBase {
    public int attempts;
    public boolean loading;
    public boolean loaded;
    public boolean showing;
    public boolean shown;
    public boolean failed;
    public boolean paused;
    public int state;
    public long lastTime;
    public Job job;
    /**
     * enabled is the only field that starts true; every other field starts at its type's default.
     */
    public boolean enabled = true;

    /**
     * The int argument is ignored.
     */
    public ControllerBase(int i) {
        this();
    }

    private ControllerBase() {
    }

    public abstract AdConfig getConfig();

    public abstract String getName();

    public abstract boolean isAvailable();

    public abstract void load();

    public abstract void show(AdConfig config);

    /** After a failed load: no load under way, and the retries start again from none. */
    public void reset() {
        attempts = 0;
        loading = false;
        loaded = false;
    }
}
