/*
 * Runs one translation as background work. It reads the text, source and target from the input
 * data and calls the translator synchronously on the worker thread. It reports the translation
 * under "translatedText", or the error message under "error".
 */
package app.home.callbacks

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.Data
import app.translator.ui.TranslatorRepository
import com.valretec.translator.dataclasses.MResource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import requests.TranslationRequest

/** Translates one request of the multi screen through the translate page; fails on an error. */
class TranslationWorker(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {
    /**
     * Koin supplies the translator lazily, on first use in doWork.
     */
    private val translator: TranslatorRepository by inject()

    override fun doWork(): Result {
        // A missing text or target fails the work with no output data, while a missing source
        // becomes "auto".
        val text = inputData.getString(TranslationRequest.TEXT) ?: return Result.failure()
        val result = translator.translate(
            inputData.getString(TranslationRequest.SOURCE) ?: "auto",
            inputData.getString(TranslationRequest.TARGET) ?: return Result.failure(),
            text,
        )
        return if (result.status == MResource.Status.SUCCESS) {
            Result.success(Data.Builder().putString("translatedText", result.data).build())
        } else {
            Result.failure(Data.Builder().putString("error", result.message).build())
        }
    }
}
