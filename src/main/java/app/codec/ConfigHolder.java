/*
 * Mutable holder with public fields for settings, a source, a nullable Boolean flag and two option
 * nodes.
 */
package app.codec;

public final class ConfigHolder {

	public Options settings;
	public Extras source;
	public Boolean enabled;
	public Node primaryOptions;
	public Node secondaryOptions;
}
