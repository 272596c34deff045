/*
 * Applies a new list of TransVEntity rows to DashboardFrag. Entries flagged speaking become the
 * fragment's selection, and the first of them is spoken. If the text-to-speech engine does not
 * exist yet, it is created first and speaking is left to its init listener. When nothing is
 * selected, any ongoing speech is stopped. Finally a copy of the whole list is stored and
 * submitted to the adapter. A null or empty list changes nothing.
 */
package com.valretec.translator.ui.dashboard;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.listeners.MessageAdapter;
import app.listeners.SpeakInitListener;

import app.db.entities.TransVEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DashboardListUpdater extends Lambda implements Function1 {
    public final DashboardFrag frag;

    public DashboardListUpdater(DashboardFrag frag) {
        super(1);
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object value) {
        List transsEntities = (List) value;
        // With a null or empty list the fragment's selection, stored items and adapter are all
        // left unchanged.
        if (transsEntities != null && !((Collection) transsEntities).isEmpty()) {
            Iterable entities = (Iterable) transsEntities;
            ArrayList filterList = new ArrayList<>();
            for (Object element : entities) {
                if (((TransVEntity) element).speaking) {
                    filterList.add(element);
                }
            }
            DashboardFrag frag = this.frag;
            // Replaced on every call, so it holds exactly the speaking entries of the latest list.
            frag.selectedList = filterList;
            if (!filterList.isEmpty()) {
                List<TransVEntity> selectedList = frag.selectedList;
                Intrinsics.checkNotNull(selectedList);
                TransVEntity first = selectedList.get(0);
                // Only the first selected entry is spoken here. Without an engine, ttsPending is
                // raised and SpeakInitListener receives that entry for when initialisation
                // completes.
                if (frag.tts == null) {
                    frag.ttsPending = true;
                    Log.v("voicefragment", "pronounceListspeakingNotInit = true");
                    frag.tts = new TextToSpeech(frag.getContext(), new SpeakInitListener(frag, first));
                } else {
                    frag.speak(first);
                }
            }

            ArrayList unselectedList = new ArrayList<>();
            for (Object element : entities) {
                if (!((TransVEntity) element).speaking) {
                    unselectedList.add(element);
                }
            }

            List allItems = null;
            // Nothing selected anymore: stop any ongoing speech
            if (!unselectedList.isEmpty()) {
                // With a non-empty list, an empty selection means every entry is non-speaking,
                // which is the case where ongoing speech is stopped.
                List<TransVEntity> currentSelected = frag.selectedList;
                if (currentSelected != null && currentSelected.isEmpty()) {
                    TextToSpeech tts = frag.tts;
                    if (tts != null && tts.isSpeaking()) {
                        tts = frag.tts;
                        if (tts != null) {
                            // The utterance listener is detached before stop() and restored after
                            // it, so the stop is not reported to frag.utteranceListener.
                            tts.setOnUtteranceProgressListener(null);
                        }

                        tts = frag.tts;
                        if (tts != null) {
                            tts.stop();
                        }

                        tts = frag.tts;
                        if (tts != null) {
                            tts.setOnUtteranceProgressListener(frag.utteranceListener);
                        }
                    }
                }
            }

            if (transsEntities != null) {
                // toList copies the entries, so later changes to the incoming list do not affect
                // allItemsList, and the adapter always receives a new list instance to diff.
                allItems = CollectionsKt.toList((Iterable) transsEntities);
            }
            frag.allItemsList = allItems;
            MessageAdapter messageAdapter = frag.messageAdapter;
            if (messageAdapter != null) {
                messageAdapter.submitList(allItems);
            }
        }
        return Unit.INSTANCE;
    }
}
