package app.prefs

import android.content.SharedPreferences

/**
 * The app's one shared preferences file (package name + "_preferences"), opened by the first
 * screen, and the editor of the latest write. Keys: from_lang_key, native_lang_key,
 * selected_lang_key, is_first_time, lastRandom, sourceLanguageItem.
 */
object AppPreferences {
    @JvmField
    var preferences: SharedPreferences? = null

    @JvmField
    var editor: SharedPreferences.Editor? = null

    /** The language picker's names for the same file and editor. */
    var prefs: SharedPreferences?
        get() = preferences
        set(value) {
            preferences = value
        }

    var prefsEditor: SharedPreferences.Editor?
        get() = editor
        set(value) {
            editor = value
        }

    object Store {
        /** The stored string, "" when the key is missing, null while the file is not open. */
        @JvmStatic
        fun getString(key: String): String? = preferences?.getString(key, "")

        /** Stores a string; nothing is written while the file is not open. */
        @JvmStatic
        fun savePreferences(key: String, value: String?) {
            preferences?.let {
                editor = it.edit()
                editor?.putString(key, value)
                editor?.apply()
            }
        }
    }
}
