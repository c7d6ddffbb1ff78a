package app.form;

/** Listener of the app's startup time, as measured by y5.AppLifeCycleHandler. */
public interface FormCallback {
}
