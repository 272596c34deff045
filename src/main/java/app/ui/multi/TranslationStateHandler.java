/*
 * Kotlin callback for WorkManager status updates on one language's translation work, doing what
 * TranslationResultHandler does with three differences. hasTranslations is posted after the
 * counter increment rather than before the reorder check. A success always enables the translate
 * button and shows the clear button, whatever the input holds. A failure does the same without
 * looking at the text, and button clickability is never changed here.
 */
package app.ui.multi;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


import app.home.callbacks.HomeViewModel;

import com.valretec.translator.dataclasses.FinalLanguage;
import com.valretec.translator.dataclasses.SimplifiedLanguage;
import com.valretec.translator.ui.multi.MultiTranslationFrag;

import java.util.ArrayList;
import java.util.List;


public final class TranslationStateHandler extends Lambda implements Function1 {
    /**
     * Mutable IntRef: handlers given the same ref see each other's increments, which drive the
     * reorder and history checks.
     */
    public final Ref.IntRef counter;
    public final SimplifiedLanguage language;
    public final int position;
    public final int progressStep;
    public final MultiTranslationFrag fragment;

    public TranslationStateHandler(MultiTranslationFrag multiTranslationFrag, int progressStep, SimplifiedLanguage simplifiedLanguage, Ref.IntRef counter, int position) {
        super(1);
        this.fragment = multiTranslationFrag;
        this.progressStep = progressStep;
        this.language = simplifiedLanguage;
        this.counter = counter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) obj;
        // A null WorkInfo gives a null state, and RUNNING, ENQUEUED and other states fall through
        // both branches.
        androidx.work.WorkInfo.State state = workInfo != null ? workInfo.getState() : null;
        androidx.work.WorkInfo.State succeeded = androidx.work.WorkInfo.State.SUCCEEDED;
        MultiTranslationFrag multiTranslationFrag = this.fragment;
        if (state == succeeded) {
            // Each success adds progressStep: three successes with a step of 33 add 99.
            multiTranslationFrag.binding.progressBar.setProgress(multiTranslationFrag.binding.progressBar.getProgress() + this.progressStep);
            CompoundTextAdapter compoundTextAdapter = multiTranslationFrag.translationAdapter;
            Intrinsics.checkNotNull(compoundTextAdapter);
            SimplifiedLanguage simplifiedLanguage = this.language;
            compoundTextAdapter.languages.add(new FinalLanguage(simplifiedLanguage.getNameEN(), workInfo.getOutputData().getString("translatedText"), simplifiedLanguage.getCC3()));
            // Separate but equal FinalLanguage objects go into the adapter and view model lists; a
            // missing translatedText output gives null text.
            multiTranslationFrag.getViewModel().finalLanguages.add(new FinalLanguage(simplifiedLanguage.getNameEN(), workInfo.getOutputData().getString("translatedText"), simplifiedLanguage.getCC3()));
            multiTranslationFrag.getViewModel().onResultAdded();
            CompoundTextAdapter adapter = multiTranslationFrag.translationAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            Ref.IntRef counterRef = this.counter;
            // Once all selected languages are in, put the results in selection order.
            if (counterRef.element == multiTranslationFrag.getViewModel().selectedLanguages.size()) {
                ArrayList<FinalLanguage> arrayList = new ArrayList<>();
                for (SimplifiedLanguage selected : multiTranslationFrag.getViewModel().selectedLanguages) {
                    CompoundTextAdapter compoundTextAdapter2 = multiTranslationFrag.translationAdapter;
                    Intrinsics.checkNotNull(compoundTextAdapter2);
                    FinalLanguage match = null;
                    for (FinalLanguage finalLanguage : compoundTextAdapter2.languages) {
                        // Matches by code and takes only the first hit. A selected language
                        // without a result is dropped, so the ordered list can be shorter than the
                        // selection.
                        if (Intrinsics.areEqual(finalLanguage != null ? finalLanguage.getLangCode() : null, selected.getCC3())) {
                            match = finalLanguage;
                            break;
                        }
                    }
                    if (match != null) {
                        arrayList.add(match);
                    }
                }
                CompoundTextAdapter compoundTextAdapter3 = multiTranslationFrag.translationAdapter;
                Intrinsics.checkNotNull(compoundTextAdapter3);
                // The adapter gets a Kotlin copy of the ordered list while the view model keeps
                // the list itself, so later adds to one do not appear in the other.
                compoundTextAdapter3.languages = CollectionsKt.toMutableList(arrayList);
                HomeViewModel viewModel = multiTranslationFrag.getViewModel();
                viewModel.finalLanguages = arrayList;
                CompoundTextAdapter adapter2 = multiTranslationFrag.translationAdapter;
                Intrinsics.checkNotNull(adapter2);
                adapter2.notifyDataSetChanged();
            }
            // Incremented after the reorder check: with two selected languages and two targets,
            // the call that sees 2 reorders, then reaches 3 and saves history in the same pass.
            counterRef.element++;
            multiTranslationFrag.getViewModel().hasTranslations.postValue(Boolean.TRUE);
            Object targets = multiTranslationFrag.getViewModel().targetLanguagesData.getValue();
            // Throws if targetLanguagesData holds no value.
            Intrinsics.checkNotNull(targets);
            // Runs once every target's result is in (the counter has passed them all), whichever
            // index succeeds last.
            if (counterRef.element == ((List) targets).size() + 1) {
                multiTranslationFrag.binding.progressBar.setVisibility(View.GONE);
                multiTranslationFrag.binding.progressBar.setProgress(0);
                HomeViewModel viewModel2 = multiTranslationFrag.getViewModel();
                viewModel2.addToHistory();
            }
            // Runs on every success and calls only setEnabled, so any clickability set elsewhere
            // stays as it was.
            multiTranslationFrag.binding.progressBar.setVisibility(View.GONE);
            multiTranslationFrag.binding.translateButton.setEnabled(true);
            multiTranslationFrag.setClearButtonVisible(true);
        }
        // A failure hides the bar and enables the input controls again without touching the
        // counter, so the history check depends on successes only.
        if ((workInfo != null ? workInfo.getState() : null) == androidx.work.WorkInfo.State.FAILED) {
            multiTranslationFrag.binding.progressBar.setVisibility(View.GONE);
            multiTranslationFrag.binding.translateButton.setEnabled(true);
            multiTranslationFrag.setClearButtonVisible(true);
        }
        return Unit.INSTANCE;
    }
}
