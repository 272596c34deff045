/*
 * Empty TypeToken subclass capturing ArrayList<LanguageInfo> so Gson can read the language list.
 */
package app.data;

import com.valretec.translator.dataclasses.LanguageInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class LanguageListType extends TypeToken<ArrayList<LanguageInfo>> {
}
