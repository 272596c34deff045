/*
 * Fetches a translation and a dictionary entry by downloading and parsing web pages with Jsoup. It
 * wraps each outcome in an MResource with SUCCESS or ERROR status. The base addresses come from
 * system properties, so other servers can be set in. Callers keep request state in the mutable
 * fields, and other screens reset them, for example clearing query.
 */
package app.translator.ui

import android.text.TextUtils
import com.valretec.translator.dataclasses.LanguageInfo
import com.valretec.translator.dataclasses.MResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.HttpStatusException
import org.jsoup.Jsoup
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URLEncoder

class TranslatorRepository {
    /** The translate page and the dictionary page; settings, so that another server can stand in. */
    private val translateBaseUrl = System.getProperty(TRANSLATE_URL_PROPERTY, "https://translate.google.com")
    private val dictionaryBaseUrl = System.getProperty(DICTIONARY_URL_PROPERTY, "https://www.merriam-webster.com")

    var sourceCode: String? = null
    var targetCode: String? = null
    var requestId: Long? = null
    var query: String? = null
    var sourceLanguage: LanguageInfo? = null
    var targetLanguage: LanguageInfo? = null

    // Reads the translation from the mobile Google Translate page
    fun translate(sourceLang: String, targetLang: String, text: String): MResource<String> {
        var result: MResource<String>
        val empty = ""
        try {

            // Only the text is URL-encoded in UTF-8, for example "hi there" becomes "hi+there";
            // the language codes are inserted as given.
            val elements = Jsoup.connect("$translateBaseUrl/m?hl=en&sl=$sourceLang&tl=$targetLang&q=" + URLEncoder.encode(text, "UTF-8"))
                .get().getElementsByClass("result-container")
            // text() joins the text of all matching elements with spaces; with no match it is
            // empty and the result is SUCCESS with an empty string.
            val value = if (elements.text() != empty && !TextUtils.isEmpty(elements.text()))
                elements.text()
            else empty

            result = MResource(MResource.Status.SUCCESS, value, empty)

        } catch (e: UnsupportedEncodingException) {
            // On error, the exception message is passed as the second argument, the place where
            // the success case passes the translation, and that message may be null.
            result = MResource(MResource.Status.ERROR, e.message, empty)
        } catch (e: HttpStatusException) {
            result = MResource(MResource.Status.ERROR, e.message, empty)
        } catch (e: MalformedURLException) {
            result = MResource(MResource.Status.ERROR, e.message, empty)
        } catch (e: SocketTimeoutException) {
            result = MResource(MResource.Status.ERROR, e.message, empty)
        } catch (e: IOException) {
            result = MResource(MResource.Status.ERROR, e.message, empty)
        } catch (e: Exception) {
            result = MResource(MResource.Status.ERROR, e.message, empty)
        } catch (th: Throwable) {
            // Only failures that are not Exceptions, such as Errors, leave this method.
            throw th
        }
        return result
    }

    // Reads the dictionary entry as HTML, headed by the headword when present
    suspend fun getMeaning(word: String): MResource<String> {
        // Switches to the I/O dispatcher itself, so it can be called from the main thread.
        return withContext(Dispatchers.IO) {
            var result: MResource<String>
            val empty = ""
            try {
                // The word is placed in the path without encoding.
                val page = Jsoup.connect("$dictionaryBaseUrl/dictionary/$word").get()
                // first() returns null when no headword element exists, and the entry is then the
                // definitions alone.
                val headword = page.getElementsByClass("hword").first()
                // html() concatenates the inner HTML of every matching element, so a page with no
                // definitions gives SUCCESS with an empty body.
                val definitions = page.getElementsByClass("vg")
                val meaning = if (headword != null) {
                    "<b class=\"hword\">" + headword.text() + "</b><br />" + definitions.html()
                } else {
                    definitions.html()
                }

                result = MResource(MResource.Status.SUCCESS, meaning, empty)

            } catch (e: UnsupportedEncodingException) {
                result = MResource(MResource.Status.ERROR, e.message, empty)
            } catch (e: HttpStatusException) {
                result = MResource(MResource.Status.ERROR, e.message, empty)
            } catch (e: MalformedURLException) {
                result = MResource(MResource.Status.ERROR, e.message, empty)
            } catch (e: SocketTimeoutException) {
                result = MResource(MResource.Status.ERROR, e.message, empty)
            } catch (e: IOException) {
                result = MResource(MResource.Status.ERROR, e.message, empty)
            } catch (e: Exception) {
                // No Throwable clause exists here, so Errors propagate out of withContext to the
                // caller.
                result = MResource(MResource.Status.ERROR, e.message, empty)
            }
            return@withContext result
        }
    }

    companion object {
        /**
         * These keys name the system properties that override the two default base addresses.
         */
        const val TRANSLATE_URL_PROPERTY = "translator.translate.url"
        const val DICTIONARY_URL_PROPERTY = "translator.dictionary.url"
    }
}
