// Stand-in for the obfuscated settings value that app.codec.SettingsKey compares by equality.
package app.codec;

public class Settings {
}
