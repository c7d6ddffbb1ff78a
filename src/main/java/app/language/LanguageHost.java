/*
 * Contract for a host exposing a title, readiness and refresh.
 */
package app.language;

public interface LanguageHost {
    String getTitle();

    boolean isReady();

    void refresh();
}
