/*
 * Static helpers that read the parenthesized and forced flags from the builder's mode at the
 * moment of the call.
 */
package app.codec;

import app.render.RenderBuilder;

public abstract class FlagUtils {
    public static boolean isFlagA(RenderBuilder builder) {
        return builder.getMode().parenthesized;
    }
    public static boolean isFlagB(RenderBuilder builder) {
        return builder.getMode().forced;
    }
}
