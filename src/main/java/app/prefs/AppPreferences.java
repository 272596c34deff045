package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's one shared preferences file (package name + "_preferences"), opened by the first
 * screen, and the editor of the latest write. Keys: from_lang_key, native_lang_key,
 * selected_lang_key, is_first_time.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private AppPreferences() {
    }

    public static final class Store {
        private Store() {
        }

        /** The stored string, "" when the key is missing, null while the file is not open. */
        public static String getString(String key) {
            return preferences == null ? null : preferences.getString(key, "");
        }

        /** Stores a string; nothing is written while the file is not open. */
        public static void savePreferences(String key, String value) {
            if (preferences != null) {
                editor = preferences.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }
}
