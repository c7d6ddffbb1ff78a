// Stand-in for the obfuscated library value type that app.codec.NonStrictUtils passes through
// ValueConverter; its callers read none of its members.
package model;

public interface ModelValue {
}
