/*
 * Carries a single description string, given directly or parsed from a JSON object, and passes it
 * both to the writer in n and to the sink in i.
 */
package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import java.io.IOException;

public final class o00 implements q00, pg {
    public final String s;

    public o00(String description) {
        this.s = description;
    }

    @Override
    public final void n(vh messageWriter) {
        // g() is called on the writer before the string is set on its t object.
        messageWriter.g();
        wh.C((wh) messageWriter.t, s);
    }

    public o00(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String description = "";
        // Keys may come in any order, and a later description overwrites an earlier one. If the
        // object has no description, the value stays empty.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            int hashCode = nextName.hashCode();
            int i = -1;
            if (hashCode != -1724546052) {
                if (hashCode == 3059181 && nextName.equals("code")) {
                    i = 0;
                }
            } else if (nextName.equals("description")) {
                i = 1;
            }
            if (i == 0) {
                // The code value is read only to move the reader past it and is then discarded, so
                // a non-integer value here makes nextInt throw.
                jsonReader.nextInt();
            } else {
                if (i != 1) {
                    jsonReader.skipValue();
                } else {
                    description = jsonReader.nextString();
                }
            }
        }
        jsonReader.endObject();
        this.s = description;
    }

    @Override
    public final void i(g70 jsonSink) {
        jsonSink.O(s);
    }
}
