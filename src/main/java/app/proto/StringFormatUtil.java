/*
 * Builds messages without failing on a bad argument, and checks for null or empty strings.
 */
package app.proto;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class StringFormatUtil {
  public static boolean isNullOrEmpty(String str) {
    return str == null || str.isEmpty();
  }

  // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
  public static String formatTemplate(String template, Object... args) {
    int argCount;
    String rendered = template;
    int index = 0;
    while (true) {
      argCount = args.length;
      if (index >= argCount) {
        break;
      }
      Object arg = args[index];
      if (arg == null) {
        rendered = "null";
      } else {
        try {
          // If toString throws, the error is logged and replaced by text naming the class, the
          // identity hash and the exception type.
          rendered = arg.toString();
        } catch (Exception e) {
          String objectId = arg.getClass().getName() + "@"
              + Integer.toHexString(System.identityHashCode(arg));
          Logger logger = Logger.getLogger("com.google.common.base.Strings");
          Level level = Level.WARNING;
          StringBuilder message = new StringBuilder();
          message.append("Exception during lenientFormat for ");
          message.append(objectId);
          logger.logp(level, "com.google.common.base.Strings", "lenientToString", message.toString(), (Throwable) e);
          rendered = "<" + objectId + " threw " + e.getClass().getName() + ">";
        }
      }
      // Writes the rendered string back into the caller's args array, so that array is changed in
      // place.
      args[index] = rendered;
      index++;
    }
    // Capacity guess of 16 characters per argument: 2 args and a 10-character template give 42.
    StringBuilder builder = new StringBuilder((argCount * 16) + template.length());
    int argIndex = 0;
    int templateStart = 0;
    int length;
    while (true) {
      length = args.length;
      if (argIndex >= length) {
        break;
      }
      // Once placeholders run out, the arguments that remain are added below; unused "%s" beyond
      // the argument count stay as literal text.
      int indexOf = template.indexOf("%s", templateStart);
      if (indexOf == -1) {
        break;
      }
      builder.append(template, templateStart, indexOf);
      builder.append(args[argIndex]);
      templateStart = indexOf + 2;
      argIndex++;
    }
    builder.append(template, templateStart, template.length());
    // For example, ("a %s", 1, 2) gives "a 1 [2]", and with no arguments the template comes back
    // unchanged.
    if (argIndex < length) {
      builder.append(" [");
      builder.append(args[argIndex]);
      for (int next = argIndex + 1; next < args.length; next++) {
        builder.append(", ");
        builder.append(args[next]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
