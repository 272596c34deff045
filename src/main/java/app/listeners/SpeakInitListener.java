/*
 * A TextToSpeech init callback for the dashboard's speaking engine. On success it clears
 * speakingNotInit, attaches the fragment's utterance listener and speaks the stored item.
 * Otherwise it sets speakingNotInit.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.valretec.translator.ui.dashboard.DashboardFrag;

import app.db.entities.TransVEntity;

public final class SpeakInitListener implements TextToSpeech.OnInitListener {
    public final DashboardFrag frag;
    public final TransVEntity model;

    public SpeakInitListener(DashboardFrag frag, TransVEntity model) {
        this.frag = frag;
        this.model = model;
    }

    @Override
    public final void onInit(int i) {
        DashboardFrag frag = this.frag;
        TransVEntity transVModel = this.model;

        // Zero is TextToSpeech.SUCCESS. Any exception thrown while attaching the listener or
        // speaking is discarded, so speakingNotInit can already be false when nothing was spoken.
        if (i == 0) {
            try {

                frag.speakingNotInit = false;
                Log.v("voicefragment", "TextToSpeech.SUCCESSspeakingNotInit = false");
                TextToSpeech tts = frag.speakTts;

                if (tts != null) {
                    tts.setOnUtteranceProgressListener(frag.utteranceListener);
                }

                frag.speak(transVModel);
            } catch (Exception exOne) {

            }
        } else {
            frag.speakingNotInit = true;
            Log.v("voicefragment", "!TextToSpeech.SUCCESSspeakingNotInit = true");
        }
    }
}
