/*
 * Speaks a translation either through a chat bubble's adapter listener or with the full-screen
 * screen's text-to-speech engine, depending on which constructor built it.
 */
package app.listeners;

import android.view.View;

import app.db.entities.TransVEntity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.valretec.translator.ui.fullscreen.FullscreenFrag;

import java.util.Locale;

/**
 * A left bubble's speaker (holder, adapter, model): flashes and asks for the translation to be
 * spoken in its language. Kind 2: the full-screen text's speaker speaks the translation.
 */
public final class SpeakClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;
    private final MessageAdapter.LeftMessageViewHolder holder;
    private final MessageAdapter adapter;
    private final TransVEntity model;

    public SpeakClickListener(MessageAdapter.LeftMessageViewHolder holder, MessageAdapter adapter, TransVEntity model) {
        // Kind 0 marks the bubble path; onClick only checks for 2.
        this.kind = 0;
        this.target = null;
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
    }

    public SpeakClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.holder = null;
        this.adapter = null;
        this.model = null;
    }

    @Override
    public void onClick(View view) {
        // Every kind but 2 takes the bubble path, which reads holder, adapter and model, so it
        // needs the three-argument constructor.
        if (kind == 2) {
            FullscreenFrag frag = (FullscreenFrag) target;
            android.speech.tts.TextToSpeech tts = (android.speech.tts.TextToSpeech) frag.tts.getValue();
            // QUEUE_FLUSH drops whatever is still being spoken or queued, so repeated taps restart
            // the text instead of stacking it; "fullscreen" is the utterance id.
            tts.speak(frag.getViewModel().getTranslatedText(), android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, "fullscreen");
            return;
        }
        YoYo.with(Techniques.Flash).duration(20L).repeat(1).playOn(holder.binding.btnSpeakTo);
        adapter.listener.onSpeak(model.translateTexts, model.tarIso3Code, model);
    }
}
