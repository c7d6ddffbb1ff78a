/*
 * Gives each policy two flags, parenthesized and forced; only ALWAYS_PARENTHESIZED sets both, and
 * NO_ARGUMENTS sets neither.
 */
package app.render;

public enum ParenthesesPolicy {

    NO_ARGUMENTS(false, false),

    UNLESS_EMPTY(true, false),

    ALWAYS_PARENTHESIZED(true, true);

    public final boolean parenthesized;
    public final boolean forced;

    private ParenthesesPolicy(boolean parenthesized, boolean forced) {
        this.parenthesized = parenthesized;
        this.forced = forced;
    }

    /**
     * 使用固定掩码配置模式
     */
    private ParenthesesPolicy(int mask) {
        this((mask & 0x01) == 0, false);
    }
}
