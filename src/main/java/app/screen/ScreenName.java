/*
 * Names the app's screens, from NONE to IMAGE_SCAN.
 */
package app.screen;

public enum ScreenName {
    NONE("NONE"),
    SPLASH("SPLASH"),
    UNINSTALL("UNINSTALL"),
    CHANGE_LANGUAGE("CHANGE_LANGUAGE"),
    INTRODUCTION("INTRODUCTION"),
    HOME("HOME"),
    HOME_PAGER("HOME_PAGER"),
    PERMISSION("PERMISSION"),
    SETTING("SETTING"),
    FEEDBACK("FEEDBACK"),
    CREATE("CREATE"),
    CREATE_CODE("CREATE_CODE"),
    CREATE_LOCATION("CREATE_LOCATION"),
    RESULT_CREATE("RESULT_CREATE"),
    RESULT_SCAN("RESULT_SCAN"),
    BATCH_SCAN("BATCH_SCAN"),
    HISTORY("HISTORY"),
    HISTORY_SCAN("HISTORY_SCAN"),
    HISTORY_CREATE("HISTORY_CREATE"),
    IMAGE_SCAN("IMAGE_SCAN");

    /**
     * Each constant's key is a string spelled exactly like the constant's own name, so key and
     * name() agree for every value.
     */
    public final String key;

    ScreenName(String str) {
        this.key = str;
    }
}
