/*
 * Formats messages leniently. Each %s in the template takes the next argument's string form in
 * order, and extra arguments are appended in brackets. An argument whose toString throws becomes a
 * marker instead of failing the call. nullToEmpty maps null to an empty string.
 */
package app.codec;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Strings {
    public static String format(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // Overwrites the caller's args array in place with the string forms.
            args[i] = lenientToString(args[i]);
        }
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int argIndex = 0;
        // Example: format("x=%s y=%s", 1) gives "x=1 y=%s", because the loop stops when the
        // arguments run out and the rest of the template is copied unchanged; format("x=%s", 1, 2)
        // gives "x=1 [2]".
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append((CharSequence) template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append((CharSequence) template, templateStart, template.length());
        // Arguments left without a placeholder are appended in brackets.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Built from the class name and identity hash, because toString on this object just
            // failed.
            String objectToString = o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), (Throwable) e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
