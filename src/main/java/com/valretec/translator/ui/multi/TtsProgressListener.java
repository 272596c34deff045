/*
 * Handles text-to-speech progress callbacks for a MultiTranslationFrag. Start and completion are
 * ignored, and an utterance error is reported to the user as the language_not_supported string in
 * a short toast.
 */
package com.valretec.translator.ui.multi;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;

import kotlin.jvm.internal.Intrinsics;

import com.valretec.translator.R;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final MultiTranslationFrag fragment;

    public TtsProgressListener(MultiTranslationFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDone(String str) {
    }

    @Override
    public final void onError(String str) {
        MultiTranslationFrag multiTranslationFrag = this.fragment;
        Context context = multiTranslationFrag.getContext();
        // When getContext() returns null no toast is shown, so the error is dropped silently.
        if (context != null) {
            String message = multiTranslationFrag.getString(R.string.language_not_supported);
            // Kotlin's check throws NullPointerException naming the getString call if the lookup
            // yields null.
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.language_not_supported)");
            ToastUtils.show(context, message);
        }
    }

    @Override
    public final void onStart(String str) {
    }
}
