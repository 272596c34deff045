/*
 * Holds an adapter, a payload object and a kind. On click it casts the first two according to the
 * kind and hands the payload to that adapter's listener.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.entities.TransVEntity;

import app.languages.LanguageAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.valretec.translator.dataclasses.LanguageInfo;

// Shared click listener: kind 0 serves the message adapter, any other kind the language adapter
public final class AdapterRowClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    public final Object payload;

    /**
     * target and payload must match kind: a MessageAdapter with a TransVEntity for 0, otherwise a
     * LanguageAdapter with a LanguageInfo, or onClick throws ClassCastException.
     */
    public AdapterRowClickListener(RecyclerView.Adapter target, Object payload, int kind) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        RecyclerView.Adapter target = this.target;
        switch (kind) {
            case 0: {
                MessageAdapter adapter = (MessageAdapter) target;
                TransVEntity model = (TransVEntity) payload;
                // checkNotNullParameter throws on a null adapter or model before the model is
                // reported through onShare.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                adapter.listener.onShare(model);
                return;
            }
            default: {
                LanguageAdapter languageAdapter = (LanguageAdapter) target;
                LanguageInfo info = (LanguageInfo) payload;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                // Only the adapter is null-checked on this path; info is passed on as given, null
                // included.
                languageAdapter.listener.onLanguageClick(info);
                return;
            }
        }
    }
}
