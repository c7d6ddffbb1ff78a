package camera.compat;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** Joins the string forms of the parts, as string concatenation does. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
