// Stand-in for the obfuscated base class (a) that app.build.BuildCompat extends; nothing of it is
// called.
package gm;

public class a_2 {
}
