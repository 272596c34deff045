/*
 * Holds the holder, adapter and model captured when a right bubble is bound. onClick null-checks
 * all three, animates the holder's speaker button and forwards to TranslationListener.onSpeak.
 */
package app.listeners;

import android.view.View;

import app.db.entities.TransVEntity;

import kotlin.jvm.internal.Intrinsics;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/** A right bubble's speaker: flashes and asks for the translation to be spoken in its language. */
public final class RightSpeakClickListener implements View.OnClickListener {
    public final MessageAdapter.RightMessageViewHolder holder;
    public final MessageAdapter adapter;
    public final TransVEntity model;

    public RightSpeakClickListener(MessageAdapter.RightMessageViewHolder holder, MessageAdapter adapter, TransVEntity model) {
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        MessageAdapter.RightMessageViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        MessageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        TransVEntity model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        // A 20 ms flash, repeated once, played on the very button that was tapped.
        YoYo.with(Techniques.Flash).duration(20L).repeat(1).playOn(holder.binding.btnSpeakTo);
        String language = model.tarIso3Code;
        // The text sent is the translation, so the language passed with it is the target code, not
        // the source.
        adapter.listener.onSpeak(model.translateTexts, language, model);
    }
}
