// Stand-in for an obfuscated androidx.core interface (f_2) that billing.MediaProfileInfo implements;
// the first commit calls nothing on it.
package androidx.core.widget;

public interface f_2 {
}
