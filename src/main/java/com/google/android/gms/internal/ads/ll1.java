/*
 * Formats messages by filling each %s marker in a template, in order, with an argument's string
 * form, and never fails on null or throwing arguments; b maps null strings to empty.
 */
package com.google.android.gms.internal.ads;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ll1 {
    /**
     * Converts every argument to text first and writes the result back into args, so the caller's
     * array is changed in place.
     */
    public static String a(String template, Object... args) {
        String text;
        int length;
        int i = 0;
        while (true) {
            length = args.length;
            if (i >= length) {
                break;
            }
            Object arg = args[i];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String description = arg.getClass().getName() + "@"
                            + Integer.toHexString(System.identityHashCode(arg));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    StringBuilder sb = new StringBuilder(description.length() + 32);
                    sb.append("Exception during lenientFormat for ");
                    sb.append(description);
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", sb.toString(), (Throwable) e);
                    text = "<" + description + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = text;
            i++;
        }
        StringBuilder builder = new StringBuilder(template.length() + length * 16);
        int start = 0;
        int argIndex = 0;
        // Each pass uses up one argument and one %s. If the markers run out first the loop stops
        // early; if the arguments run out first, the remaining markers stay literal, so ("%s-%s",
        // "x") gives "x-%s".
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            start = placeholder + 2;
            argIndex++;
        }
        builder.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            // For ("%s + %s", 1, 2, 3) the loop fills both markers and leaves argIndex at 2, so
            // the result is "1 + 2 [3]".
            for (int next = argIndex + 1; next < args.length; next++) {
                builder.append(", ");
                builder.append(args[next]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns the empty string for null and otherwise returns the same reference.
     */
    public static String b(String str) {
        int i = bl1.a;
        if (str == null) {
            return "";
        }
        return str;
    }
}
