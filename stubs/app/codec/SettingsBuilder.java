// Stand-in for the obfuscated builder that app.codec.SettingsKey is made from: its settings and count.
package app.codec;

public class SettingsBuilder {
    public Settings settings;
    public Integer count;
}
