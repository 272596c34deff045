/*
 * Kotlin callback for WorkManager status updates on one language's translation work. Only
 * SUCCEEDED and FAILED act; a null WorkInfo or any other state returns with no change. On success
 * it advances the progress bar and stores the translated text in both the adapter and the view
 * model. It then uses the IntRef counter to reorder results once all selected languages are in and
 * to save history once every target is done. Both outcomes then hide the progress bar and set the
 * translate and clear buttons from the input text.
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


public final class TranslationResultHandler extends Lambda implements Function1 {
    /**
     * Mutable IntRef: handlers given the same ref see each other's increments, and the checks
     * below compare it with list sizes, so its starting value decides when they fire.
     */
    public final Ref.IntRef counter;
    public final SimplifiedLanguage language;
    public final int position;
    /**
     * Amount added to the progress bar for each success: four successes with a step of 25 add 100.
     */
    public final int progressStep;
    public final MultiTranslationFrag fragment;

    public TranslationResultHandler(MultiTranslationFrag multiTranslationFrag, int progressStep, SimplifiedLanguage simplifiedLanguage, Ref.IntRef counter, int position) {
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
        // A null WorkInfo gives a null state, which matches neither branch.
        androidx.work.WorkInfo.State state = workInfo != null ? workInfo.getState() : null;
        androidx.work.WorkInfo.State succeeded = androidx.work.WorkInfo.State.SUCCEEDED;
        MultiTranslationFrag multiTranslationFrag = this.fragment;
        if (state == succeeded) {
            multiTranslationFrag.binding.progressBar.setProgress(multiTranslationFrag.binding.progressBar.getProgress() + this.progressStep);
            CompoundTextAdapter compoundTextAdapter = multiTranslationFrag.translationAdapter;
            Intrinsics.checkNotNull(compoundTextAdapter);
            SimplifiedLanguage simplifiedLanguage = this.language;
            // The adapter and the view model each get their own FinalLanguage with equal fields.
            // getString returns null when the work output has no translatedText entry.
            compoundTextAdapter.languages.add(new FinalLanguage(simplifiedLanguage.getNameEN(), workInfo.getOutputData().getString("translatedText"), simplifiedLanguage.getCC3()));
            multiTranslationFrag.getViewModel().finalLanguages.add(new FinalLanguage(simplifiedLanguage.getNameEN(), workInfo.getOutputData().getString("translatedText"), simplifiedLanguage.getCC3()));
            multiTranslationFrag.getViewModel().onResultAdded();
            CompoundTextAdapter adapter = multiTranslationFrag.translationAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            multiTranslationFrag.getViewModel().hasTranslations.postValue(Boolean.TRUE);
            Ref.IntRef counterRef = this.counter;
            // Once all selected languages are in, put the results in selection order.
            if (counterRef.element == multiTranslationFrag.getViewModel().selectedLanguages.size()) {
                ArrayList<FinalLanguage> arrayList = new ArrayList<>();
                for (SimplifiedLanguage selected : multiTranslationFrag.getViewModel().selectedLanguages) {
                    CompoundTextAdapter compoundTextAdapter2 = multiTranslationFrag.translationAdapter;
                    Intrinsics.checkNotNull(compoundTextAdapter2);
                    FinalLanguage match = null;
                    for (FinalLanguage finalLanguage : compoundTextAdapter2.languages) {
                        // The first result whose code equals the selected CC3 wins, and a selected
                        // language with no result is left out. Example: selection [fra, deu] with
                        // results [deu, fra] gives [fra, deu].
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
                // The adapter gets CollectionsKt.toMutableList of the list, while the view model keeps the list
                // itself.
                compoundTextAdapter3.languages = CollectionsKt.toMutableList(arrayList);
                HomeViewModel viewModel = multiTranslationFrag.getViewModel();
                viewModel.finalLanguages = arrayList;
                CompoundTextAdapter adapter2 = multiTranslationFrag.translationAdapter;
                Intrinsics.checkNotNull(adapter2);
                adapter2.notifyDataSetChanged();
            }
            // The increment comes after the reorder check, so one call can do both. With three
            // selected languages and three targets, the call that finds the counter at 3 reorders,
            // raises it to 4 and, since 4 equals 3 + 1, also saves history.
            counterRef.element++;
            Object targets = multiTranslationFrag.getViewModel().targetLanguagesData.getValue();
            // Throws if targetLanguagesData has no value yet.
            Intrinsics.checkNotNull(targets);
            // Runs once every target's result is in (the counter has passed them all). It hides and
            // resets the progress bar and starts saving to history.
            if (counterRef.element == ((List) targets).size() + 1) {
                multiTranslationFrag.binding.progressBar.setVisibility(View.GONE);
                multiTranslationFrag.binding.progressBar.setProgress(0);
                HomeViewModel viewModel2 = multiTranslationFrag.getViewModel();
                // When both checks fire in the same call, addToHistory runs after finalLanguages
                // has been set to the ordered list.
                viewModel2.addToHistory();
            }
            // The bar is hidden after every success, not only the last one.
            multiTranslationFrag.binding.progressBar.setVisibility(View.GONE);
            CharSequence text = multiTranslationFrag.binding.editTextToTranslate.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.editTextToTranslate.text");
            // The translate button is enabled only when the field has text; this code only ever
            // shows the clear button, never hides it.
            if (text.length() > 0) {
                multiTranslationFrag.binding.translateButton.setClickable(true);
                multiTranslationFrag.binding.translateButton.setEnabled(true);
                multiTranslationFrag.setClearButtonVisible(true);
            } else {
                multiTranslationFrag.binding.translateButton.setClickable(false);
                multiTranslationFrag.binding.translateButton.setEnabled(false);
            }
        }
        // This is checked separately rather than as an else, but a state cannot be both SUCCEEDED
        // and FAILED, so at most one branch runs per call.
        if ((workInfo != null ? workInfo.getState() : null) == androidx.work.WorkInfo.State.FAILED) {
            // A failure adds no result and leaves the counter as it is.
            multiTranslationFrag.binding.progressBar.setVisibility(View.GONE);
            CharSequence text2 = multiTranslationFrag.binding.editTextToTranslate.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "binding.editTextToTranslate.text");
            if (text2.length() > 0) {
                multiTranslationFrag.binding.translateButton.setClickable(true);
                multiTranslationFrag.binding.translateButton.setEnabled(true);
                multiTranslationFrag.setClearButtonVisible(true);
            } else {
                multiTranslationFrag.binding.translateButton.setClickable(false);
                multiTranslationFrag.binding.translateButton.setEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }
}
