/*
 * Receives text-to-speech utterance progress callbacks and ignores them: start, completion and
 * error each do nothing.
 */
package com.valretec.translator.ui.fullscreen;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    @Override
    public void onDone(String str) {
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onStart(String str) {
    }
}
