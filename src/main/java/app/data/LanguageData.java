/*
 * Holds the app's built-in list of languages and small helpers for language codes. getLanguages
 * parses an embedded JSON array into LanguageInfo objects with Gson the first time the shared
 * static list is found empty, stores the result in that field and returns the same list on later
 * calls. extractRegionCode and getLanguageCode split a code such as "zh-CN" into its later and
 * earlier parts; they read only their argument and do not touch the cached list.
 */
package app.data;

import com.valretec.translator.dataclasses.LanguageInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class LanguageData {
   /**
    * Shared cache of parsed languages; an empty list means not yet loaded, so getLanguages fills
    * it on first use. It is public and mutable: whatever list is assigned here, or anything added
    * to or removed from it, is what every later caller of getLanguages sees, and emptying it makes
    * the next call parse the JSON again.
    */
   public static ArrayList<LanguageInfo> languages = new ArrayList<>();

   /**
    * Static helpers with no state of their own beyond the shared languages field that getLanguages
    * reads and writes.
    */
   public static final class LanguageUtils {
      /**
       * Returns the part after the first "-" or "_" (e.g. "CN" for "zh-CN"), or the code itself.
       */
      public static String extractRegionCode(String languageCode) {
         // Holds the delimiter for the Kotlin split call, which takes an array even for a single
         // separator.
         String[] separators;
         // Both branches need more than two characters, so a bare two-letter code like "en" is
         // returned untouched without searching. The search is case-sensitive and "-" is tried
         // before "_": for "a_b-c" the first branch splits on "-" and returns "c". A null code
         // throws at length() before any check.
         if (languageCode.length() > 2 && StringsKt.indexOf(languageCode, "-", 0, false) >= 0) {
            separators = new String[]{"-"};
            // Limit 0 keeps every piece, and get(1) takes only the second: "zh-CN" gives "CN",
            // "en-gb" gives "gb", "x-y-z" gives "y". Empty pieces are kept, so "ab-" returns ""
            // and "-ab" returns "ab".
            return StringsKt.split(languageCode, separators, false, 0).get(1);
         } else if (languageCode.length() > 2 && StringsKt.indexOf(languageCode, "_", 0, false) >= 0) {
            // Same rule for underscore codes, reached only when no "-" is present: "pt_BR" gives
            // "BR".
            separators = new String[]{"_"};
            return StringsKt.split(languageCode, separators, false, 0).get(1);
         } else {
            // Codes of three or more characters with no separator also land here, so "fil" or
            // "yue" come back whole rather than as an empty region.
            return languageCode;
         }
      }

      /**
       * Parses the built-in language list once and caches it.
       */
      public static ArrayList<LanguageInfo> getLanguages() {
         // Loading is triggered only by emptiness; the check and the assignment below are not
         // synchronized, so two threads arriving together can each parse, and the list assigned
         // last is the one kept.
         if (LanguageData.languages.isEmpty()) {
            Gson gson = new Gson();
            // Gson needs the full generic type ArrayList<LanguageInfo>, which erasure would drop
            // from a plain class literal; the LanguageListType subclass records it, and getType
            // reads it back so TypeToken.get can build a typed token.
            TypeToken languageListType = new LanguageListType();
            // Each object has code, flag, id and name; only the first entry, id 200 with code
            // "ff", also carries isTop 1, so no other entry gets an isTop value from the JSON. Ids
            // skip numbers, and most names are stored with a trailing space, so matching entries
            // by code or id avoids whitespace mismatches. A malformed edit to this literal makes
            // fromJson throw on the first call.
            Object parsed = gson.fromJson("[{\"code\":\"ff\",\"flag\":\"fff\",\"id\":200,\"name\":\"All languages\",\"isTop\":1},{\"code\":\"af\",\"flag\":\"https://flagcdn.com/w80/za.jpg\",\"id\":1,\"name\":\"Afrikaans \"},{\"code\":\"ak\",\"flag\":\"https://flagcdn.com/w80/gh.jpg\",\"id\":2,\"name\":\"Akan \"},{\"code\":\"sq\",\"flag\":\"https://flagcdn.com/w80/al.jpg\",\"id\":3,\"name\":\"Albanian \"},{\"code\":\"am\",\"flag\":\"https://flagcdn.com/w80/et.jpg\",\"id\":4,\"name\":\"Amharic \"},{\"code\":\"ar\",\"flag\":\"https://flagcdn.com/w80/sa.jpg\",\"id\":5,\"name\":\"Arabic \"},{\"code\":\"hy\",\"flag\":\"https://flagcdn.com/w80/am.jpg\",\"id\":6,\"name\":\"Armenian \"},{\"code\":\"as\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":7,\"name\":\"Assamese \"},{\"code\":\"az\",\"flag\":\"https://flagcdn.com/w80/az.jpg\",\"id\":9,\"name\":\"Azerbaijani \"},{\"code\":\"bm\",\"flag\":\"https://flagcdn.com/w80/ml.jpg\",\"id\":10,\"name\":\"Bambara \"},{\"code\":\"eu\",\"flag\":\"https://flagcdn.com/w80/es.jpg\",\"id\":11,\"name\":\"Basque \"},{\"code\":\"be\",\"flag\":\"https://flagcdn.com/w80/by.jpg\",\"id\":12,\"name\":\"Belarusian \"},{\"code\":\"bem\",\"flag\":\"https://flagcdn.com/w80/zm.jpg\",\"id\":13,\"name\":\"Bemba \"},{\"code\":\"bez\",\"flag\":\"https://flagcdn.com/w80/tz.jpg\",\"id\":14,\"name\":\"Bena \"},{\"code\":\"bn\",\"flag\":\"https://flagcdn.com/w80/bd.jpg\",\"id\":15,\"name\":\"Bengali \"},{\"code\":\"bs\",\"flag\":\"https://flagcdn.com/w80/ba.jpg\",\"id\":16,\"name\":\"Bosnian \"},{\"code\":\"bg\",\"flag\":\"https://flagcdn.com/w80/bg.jpg\",\"id\":17,\"name\":\"Bulgarian \"},{\"code\":\"my\",\"flag\":\"https://flagcdn.com/w80/mm.jpg\",\"id\":18,\"name\":\"Burmese \"},{\"code\":\"yue\",\"flag\":\"https://flagcdn.com/w80/hk.jpg\",\"id\":19,\"name\":\"Cantonese \"},{\"code\":\"ca\",\"flag\":\"https://flagcdn.com/w80/es.jpg\",\"id\":20,\"name\":\"Catalan \"},{\"code\":\"tzm\",\"flag\":\"https://flagcdn.com/w80/ma.jpg\",\"id\":21,\"name\":\"Central Morocco Tamazight \"},{\"code\":\"chr\",\"flag\":\"https://flagcdn.com/w80/us.jpg\",\"id\":22,\"name\":\"Cherokee \"},{\"code\":\"cgg\",\"flag\":\"https://flagcdn.com/w80/ug.jpg\",\"id\":23,\"name\":\"Chiga \"},{\"code\":\"zh-CN\",\"flag\":\"https://flagcdn.com/w80/cn.jpg\",\"id\":24,\"name\":\"Chinese \"},{\"code\":\"hr\",\"flag\":\"https://flagcdn.com/w80/hr.jpg\",\"id\":26,\"name\":\"Croatian \"},{\"code\":\"cs\",\"flag\":\"https://flagcdn.com/w80/cz.jpg\",\"id\":27,\"name\":\"Czech \"},{\"code\":\"da\",\"flag\":\"https://flagcdn.com/w80/dk.jpg\",\"id\":28,\"name\":\"Danish \"},{\"code\":\"nl\",\"flag\":\"https://flagcdn.com/w80/nl.jpg\",\"id\":29,\"name\":\"Dutch \"},{\"code\":\"ebu\",\"flag\":\"https://flagcdn.com/w80/ke.jpg\",\"id\":30,\"name\":\"Embu \"},{\"code\":\"en\",\"flag\":\"https://flagcdn.com/w80/us.jpg\",\"id\":31,\"name\":\"English\"},{\"code\":\"et\",\"flag\":\"https://flagcdn.com/w80/ee.jpg\",\"id\":32,\"name\":\"Estonian \"},{\"code\":\"fo\",\"flag\":\"https://flagcdn.com/w80/fo.jpg\",\"id\":34,\"name\":\"Faroese \"},{\"code\":\"fil\",\"flag\":\"https://flagcdn.com/w80/ph.jpg\",\"id\":35,\"name\":\"Filipino \"},{\"code\":\"fi\",\"flag\":\"https://flagcdn.com/w80/fi.jpg\",\"id\":36,\"name\":\"Finnish \"},{\"code\":\"fr\",\"flag\":\"https://flagcdn.com/w80/fr.jpg\",\"id\":37,\"name\":\"French \"},{\"code\":\"ka\",\"flag\":\"https://flagcdn.com/w80/ge.jpg\",\"id\":41,\"name\":\"Georgian \"},{\"code\":\"de\",\"flag\":\"https://flagcdn.com/w80/de.jpg\",\"id\":42,\"name\":\"German \"},{\"code\":\"el\",\"flag\":\"https://flagcdn.com/w80/gr.jpg\",\"id\":43,\"name\":\"Greek \"},{\"code\":\"gu\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":44,\"name\":\"Gujarati \"},{\"code\":\"haw\",\"flag\":\"https://flagcdn.com/w80/us.jpg\",\"id\":47,\"name\":\"Hawaiian \"},{\"code\":\"he\",\"flag\":\"https://flagcdn.com/w80/il.jpg\",\"id\":48,\"name\":\"Hebrew \"},{\"code\":\"hi\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":49,\"name\":\"Hindi \"},{\"code\":\"hu\",\"flag\":\"https://flagcdn.com/w80/hu.jpg\",\"id\":50,\"name\":\"Hungarian \"},{\"code\":\"is\",\"flag\":\"https://flagcdn.com/w80/is.jpg\",\"id\":51,\"name\":\"Icelandic \"},{\"code\":\"ig\",\"flag\":\"https://flagcdn.com/w80/ng.jpg\",\"id\":52,\"name\":\"Igbo \"},{\"code\":\"id\",\"flag\":\"https://flagcdn.com/w80/id.jpg\",\"id\":53,\"name\":\"Indonesian \"},{\"code\":\"ga\",\"flag\":\"https://flagcdn.com/w80/ie.jpg\",\"id\":54,\"name\":\"Irish \"},{\"code\":\"it\",\"flag\":\"https://flagcdn.com/w80/it.jpg\",\"id\":55,\"name\":\"Italian \"},{\"code\":\"ja\",\"flag\":\"https://flagcdn.com/w80/jp.jpg\",\"id\":56,\"name\":\"Japanese \"},{\"code\":\"kk\",\"flag\":\"https://flagcdn.com/w80/kz.jpg\",\"id\":63,\"name\":\"Kazakh \"},{\"code\":\"km\",\"flag\":\"https://flagcdn.com/w80/kh.jpg\",\"id\":64,\"name\":\"Khmer \"},{\"code\":\"ki\",\"flag\":\"https://flagcdn.com/w80/ke.jpg\",\"id\":65,\"name\":\"Kikuyu \"},{\"code\":\"ko\",\"flag\":\"https://flagcdn.com/w80/kr.jpg\",\"id\":68,\"name\":\"Korean \"},{\"code\":\"lv\",\"flag\":\"https://flagcdn.com/w80/lv.jpg\",\"id\":72,\"name\":\"Latvian \"},{\"code\":\"lt\",\"flag\":\"https://flagcdn.com/w80/lt.jpg\",\"id\":73,\"name\":\"Lithuanian \"},{\"code\":\"mg\",\"flag\":\"https://flagcdn.com/w80/mg.jpg\",\"id\":79,\"name\":\"Malagasy \"},{\"code\":\"ms\",\"flag\":\"https://flagcdn.com/w80/my.jpg\",\"id\":80,\"name\":\"Malay \"},{\"code\":\"ml\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":81,\"name\":\"Malayalam \"},{\"code\":\"mt\",\"flag\":\"https://flagcdn.com/w80/mt.jpg\",\"id\":82,\"name\":\"Maltese \"},{\"code\":\"gv\",\"flag\":\"https://flagcdn.com/w80/im.jpg\",\"id\":83,\"name\":\"Manx \"},{\"code\":\"mr\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":84,\"name\":\"Marathi \"},{\"code\":\"mas\",\"flag\":\"https://flagcdn.com/w80/ke.jpg\",\"id\":85,\"name\":\"Masai \"},{\"code\":\"mer\",\"flag\":\"https://flagcdn.com/w80/ke.jpg\",\"id\":86,\"name\":\"Meru \"},{\"code\":\"mfe\",\"flag\":\"https://flagcdn.com/w80/mu.jpg\",\"id\":87,\"name\":\"Morisyen \"},{\"code\":\"naq\",\"flag\":\"https://flagcdn.com/w80/na.jpg\",\"id\":88,\"name\":\"Nama \"},{\"code\":\"ne\",\"flag\":\"https://flagcdn.com/w80/np.jpg\",\"id\":89,\"name\":\"Nepali \"},{\"code\":\"nd\",\"flag\":\"https://flagcdn.com/w80/zw.jpg\",\"id\":90,\"name\":\"North Ndebele \"},{\"code\":\"nb\",\"flag\":\"https://flagcdn.com/w80/no.jpg\",\"id\":91,\"name\":\"Norwegian Bokmål \"},{\"code\":\"nn\",\"flag\":\"https://flagcdn.com/w80/no.jpg\",\"id\":92,\"name\":\"Norwegian Nynorsk \"},{\"code\":\"nyn\",\"flag\":\"https://flagcdn.com/w80/ug.jpg\",\"id\":93,\"name\":\"Nyankole \"},{\"code\":\"or\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":94,\"name\":\"Oriya \"},{\"code\":\"om\",\"flag\":\"https://flagcdn.com/w80/et.jpg\",\"id\":95,\"name\":\"Oromo \"},{\"code\":\"ps\",\"flag\":\"https://flagcdn.com/w80/af.jpg\",\"id\":96,\"name\":\"Pashto \"},{\"code\":\"fa\",\"flag\":\"https://flagcdn.com/w80/ir.jpg\",\"id\":97,\"name\":\"Persian \"},{\"code\":\"pl\",\"flag\":\"https://flagcdn.com/w80/pl.jpg\",\"id\":98,\"name\":\"Polish \"},{\"code\":\"pt\",\"flag\":\"https://flagcdn.com/w80/pt.jpg\",\"id\":99,\"name\":\"Portuguese \"},{\"code\":\"pa\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":100,\"name\":\"Punjabi \"},{\"code\":\"ro\",\"flag\":\"https://flagcdn.com/w80/ro.jpg\",\"id\":101,\"name\":\"Romanian \"},{\"code\":\"rm\",\"flag\":\"https://flagcdn.com/w80/ch.jpg\",\"id\":102,\"name\":\"Romansh \"},{\"code\":\"ru\",\"flag\":\"https://flagcdn.com/w80/ru.jpg\",\"id\":104,\"name\":\"Russian \"},{\"code\":\"sr\",\"flag\":\"https://flagcdn.com/w80/sr.jpg\",\"id\":109,\"name\":\"Serbian \"},{\"code\":\"sk\",\"flag\":\"https://flagcdn.com/w80/sk.jpg\",\"id\":113,\"name\":\"Slovak \"},{\"code\":\"sl\",\"flag\":\"https://flagcdn.com/w80/si.jpg\",\"id\":114,\"name\":\"Slovenian \"},{\"code\":\"es\",\"flag\":\"https://flagcdn.com/w80/es.jpg\",\"id\":117,\"name\":\"Spanish\"},{\"code\":\"sv\",\"flag\":\"https://flagcdn.com/w80/fi.jpg\",\"id\":119,\"name\":\"Swedish \"},{\"code\":\"ta\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":123,\"name\":\"Tamil \"},{\"code\":\"te\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":124,\"name\":\"Telugu \"},{\"code\":\"th\",\"flag\":\"https://flagcdn.com/w80/th.jpg\",\"id\":126,\"name\":\"Thai \"},{\"code\":\"ti\",\"flag\":\"https://flagcdn.com/w80/et.jpg\",\"id\":128,\"name\":\"Tigrinya \"},{\"code\":\"to\",\"flag\":\"https://flagcdn.com/w80/to.jpg\",\"id\":129,\"name\":\"Tonga \"},{\"code\":\"tr\",\"flag\":\"https://flagcdn.com/w80/tr.jpg\",\"id\":130,\"name\":\"Turkish \"},{\"code\":\"uk\",\"flag\":\"https://flagcdn.com/w80/ua.jpg\",\"id\":131,\"name\":\"Ukrainian \"},{\"code\":\"ur\",\"flag\":\"https://flagcdn.com/w80/pk.jpg\",\"id\":132,\"name\":\"Urdu \"},{\"code\":\"uz\",\"flag\":\"https://flagcdn.com/w80/uz.jpg\",\"id\":133,\"name\":\"Uzbek \"},{\"code\":\"vi\",\"flag\":\"https://flagcdn.com/w80/vn.jpg\",\"id\":134,\"name\":\"Vietnamese \"},{\"code\":\"vun\",\"flag\":\"https://flagcdn.com/w80/tz.jpg\",\"id\":135,\"name\":\"Vunjo \"},{\"code\":\"cy\",\"flag\":\"https://flagcdn.com/w80/gb.jpg\",\"id\":136,\"name\":\"Welsh \"},{\"code\":\"yo\",\"flag\":\"https://flagcdn.com/w80/ng.jpg\",\"id\":137,\"name\":\"Yoruba \"},{\"code\":\"zu\",\"flag\":\"https://flagcdn.com/w80/za.jpg\",\"id\":138,\"name\":\"Zulu \"},{\"code\":\"si\",\"flag\":\"https://flagcdn.com/w80/lk.jpg\",\"id\":139,\"name\":\"Sinhala \"},{\"code\":\"en-gb\",\"flag\":\"https://flagcdn.com/w80/gb.jpg\",\"id\":140,\"name\":\"English UK\"}]",
               TypeToken.get(languageListType.getType()));
            // Unchecked cast: Gson builds an ArrayList for this type, so the cast holds, and the
            // parsed list replaces the empty one rather than being copied into it.
            LanguageData.languages = (ArrayList)parsed;
         }

         // Returns the shared instance itself, not a copy, so a caller that sorts or filters it in
         // place changes it for every caller.
         return LanguageData.languages;
      }
   }

   /** The language part of a language code ("pt" of "pt-BR"), as a speech engine takes it. */
   public static final class Companion {
      /**
       * Private constructor, so the class serves only as a holder for its static method.
       */
      private Companion() {
      }

      /**
       * String.split takes a regex, but "-" has no special meaning there, so it splits on each
       * hyphen and index 0 is the part before the first one: "pt-BR" gives "pt", "en-gb" gives
       * "en". Codes without a hyphen, including underscore forms like "pt_BR", come back
       * unchanged, an empty string stays empty, and "-x" gives "".
       */
      public static String getLanguageCode(String code) {
         // A null code yields null instead of throwing, unlike extractRegionCode.
         return code == null ? null : code.split("-")[0];
      }
   }
}
