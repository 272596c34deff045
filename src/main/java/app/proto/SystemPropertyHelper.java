/*
 * Static lookups that turn small integer codes into system property keys, event names and state
 * names, plus a helper that builds ProtoTagValue for the nested encoder schemas. The class also
 * serves as a JSON value reader, a Firebase component factory and a task completion listener.
 */
package app.proto;

import android.util.JsonReader;
import app.encoders.EncodingMode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.UiExecutor;
import com.valretec.translator.ui.activities.MainUIActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SystemPropertyHelper
    implements OnCompleteListener<Object>, ComponentFactory<Object>, json.JsonValueParser.ValueReader {
  /**
   * Codes 1 to 28 map in order to standard Java system property keys; any other code reaches throw
   * null, which raises NullPointerException.
   */
  public static String getSystemPropertyName(int i) {
    if (i == 1) {
      return "java.version";
    }
    if (i == 2) {
      return "java.vendor";
    }
    if (i == 3) {
      return "java.vendor.url";
    }
    if (i == 4) {
      return "java.home";
    }
    if (i == 5) {
      return "java.vm.specification.version";
    }
    if (i == 6) {
      return "java.vm.specification.vendor";
    }
    if (i == 7) {
      return "java.vm.specification.name";
    }
    if (i == 8) {
      return "java.vm.version";
    }
    if (i == 9) {
      return "java.vm.vendor";
    }
    if (i == 10) {
      return "java.vm.name";
    }
    if (i == 11) {
      return "java.specification.version";
    }
    if (i == 12) {
      return "java.specification.vendor";
    }
    if (i == 13) {
      return "java.specification.name";
    }
    if (i == 14) {
      return "java.class.version";
    }
    if (i == 15) {
      return "java.class.path";
    }
    if (i == 16) {
      return "java.library.path";
    }
    if (i == 17) {
      return "java.io.tmpdir";
    }
    if (i == 18) {
      return "java.compiler";
    }
    if (i == 19) {
      return "java.ext.dirs";
    }
    if (i == 20) {
      return "os.name";
    }
    if (i == 21) {
      return "os.arch";
    }
    if (i == 22) {
      return "os.version";
    }
    if (i == 23) {
      return "file.separator";
    }
    if (i == 24) {
      return "path.separator";
    }
    if (i == 25) {
      return "line.separator";
    }
    if (i == 26) {
      return "user.name";
    }
    if (i == 27) {
      return "user.home";
    }
    if (i == 28) {
      return "user.dir";
    }
    throw null;
  }

  @Override
  public Object read(JsonReader jsonReader) throws IOException {
    return json.JsonValueParser.parse(jsonReader);
  }

  public static int combineHash(int first, int second, int multiplier, int addend) {
    // For example, (3, 4, 31, 7) gives 7 * 31 + 7 = 224; int overflow wraps silently.
    return ((first + second) * multiplier) + addend;
  }

  public static ProtoTagValue createUnmodifiableMapEntry(HashMap hashMap, int tag, EncodingMode numberEncoding) {
    // Copying with new HashMap throws NullPointerException if hashMap is null.
    Collections.unmodifiableMap(new HashMap(hashMap));
    // Only tag and numberEncoding shape the result, so (map, 2, DEFAULT) yields tag 2 with
    // DEFAULT.
    return new ProtoTagValue(tag, numberEncoding);
  }

  public static void noOp() {}

  /**
   * Codes 1 to 3 have names; any other code returns the four-letter string "null", not a null
   * reference.
   */
  public static String getEventName(int i) {
    if (i == 1) {
      return "INITIALIZE";
    }
    if (i == 2) {
      return "SWITCH_TO_SOURCE_SERVICE";
    }
    if (i != 3) {
      return "null";
    }
    return "DECODE_DATA";
  }

  /**
   * Codes 1 to 5 run from PENDING_OPEN to CLOSED; any other code returns the string "null".
   */
  public static String getStateName(int i) {
    if (i == 1) {
      return "PENDING_OPEN";
    }
    if (i == 2) {
      return "OPENING";
    }
    if (i == 3) {
      return "OPEN";
    }
    if (i == 4) {
      return "CLOSING";
    }
    if (i != 5) {
      return "null";
    }
    return "CLOSED";
  }

  @Override
  public void onComplete(Task<Object> task) {
    int flag = MainUIActivity.STABLE;
    // Only checks that task is non-null, and throws if it is; the outcome of the task is not read.
    Intrinsics.checkNotNullParameter(task, "it");
  }

  @Override
  public Object create(ComponentContainer resolver) {
    return UiExecutor.INSTANCE;
  }
}
