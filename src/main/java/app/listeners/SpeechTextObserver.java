/*
 * A callback run when speech recognition delivers text. It re-enables both mic buttons and then
 * works on the fragment's pendingSpeechText, not on its own argument. When speech input is active
 * it stops both TextToSpeech engines. It then translates at once if both language codes are set;
 * otherwise it starts ML Kit language identification to fill in the missing source or target code
 * through handlers on the view model. The pending text is cleared afterwards, so the same speech
 * is processed once.
 */
package app.listeners;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;
import android.speech.tts.TextToSpeech;

import com.valretec.translator.ui.dashboard.DashboardFrag;

import dispatch.DetectionFailureListener;
import app.dispatch.MultiCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.valretec.translator.databinding.DashboardBinding;

import viewmodels.DetectionSuccessListener;
import app.home.callbacks.FromLanguageSelectedHandler;
import app.home.callbacks.HomeViewModel;
import app.home.callbacks.NativeLanguageSelectedHandler;
import viewmodels.SuccessCallback;

public final class SpeechTextObserver extends Lambda implements Function1 {
    public final DashboardFrag frag;

    public SpeechTextObserver(DashboardFrag frag) {
        super(1);
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object obj) {
        String speechText = (String) obj;

        DashboardFrag frag = this.frag;
        DashboardBinding binding = frag.binding;
        // Both buttons are re-enabled on every call, even when there is no pending text.
        binding.fromMicButton.setEnabled(true);
        frag.binding.toMicButton.setEnabled(true);
        String speechContent = frag.pendingSpeechText;

        if (speechContent != null) {
            // Every exit from this labelled block, whether by falling through or by break, ends at
            // the clearing of pendingSpeechText.
            translate:
            {
                if (frag.getViewModel().speechInputActive) {
                    // Both engines are stopped so playback does not overlap the new input.
                    TextToSpeech ttsR = frag.tts;

                    if (ttsR != null) {
                        ttsR.stop();
                    }

                    TextToSpeech ttsS = frag.speakTts;

                    if (ttsS != null) {
                        ttsS.stop();
                    }


                    if (speechContent.length() > 0) {
                        if (!Intrinsics.areEqual(speechContent, "")) {
                            String fromCheck = frag.getViewModel().getFromLanguageCode();

                            if (fromCheck != null && fromCheck.length() > 0) {
                                String toCheck = frag.getViewModel().getToLanguageCode();

                                // Both languages known: translate straight away
                                if (toCheck != null && toCheck.length() > 0) {
                                    frag.translateSpeech(speechContent);
                                    break translate;
                                }
                            }
                        }

                        // Otherwise identify the spoken language for the side that has none
                        String sourceCode = frag.getViewModel().getFromLanguageCode();

                        // Source detection needs autoDetect. With an empty source code but
                        // autoDetect off, control falls to the target check instead. For example,
                        // source "" and target "" with autoDetect false identifies the target.
                        if ((sourceCode == null || sourceCode.length() == 0) && speechContent.length() > 0 && frag.autoDetect) {
                            HomeViewModel viewModel = frag.getViewModel();
                            // With a 0.5 threshold, ML Kit reports text it cannot identify
                            // confidently as "und".
                            Float confidenceThreshold = 0.5F;

                            com.google.android.gms.tasks.Task<String> uploadTask = LanguageIdentification.getClient(new LanguageIdentificationOptions.Builder().setConfidenceThreshold(confidenceThreshold).build()).identifyLanguage(speechContent);

                            FromLanguageSelectedHandler fromHandler = new FromLanguageSelectedHandler(viewModel);
                            DetectionSuccessListener successListener = new DetectionSuccessListener(fromHandler);

                            uploadTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                            uploadTask.addOnFailureListener(new DetectionFailureListener(viewModel));

                        } else {
                            // Reaching here with both codes set and non-empty text does nothing
                            // further, apart from clearing the pending text.
                            String targetCode = frag.getViewModel().getToLanguageCode();

                            if ((targetCode == null || targetCode.length() == 0) && speechContent.length() > 0) {
                                HomeViewModel viewModel = frag.getViewModel();
                                Float confidenceThreshold = 0.5F;
                                com.google.android.gms.tasks.Task<String> translateTask = LanguageIdentification.getClient(new LanguageIdentificationOptions.Builder().setConfidenceThreshold(confidenceThreshold).build()).identifyLanguage(speechContent);
                                NativeLanguageSelectedHandler nativeHandle = new NativeLanguageSelectedHandler(viewModel);
                                SuccessCallback nativeListener = new SuccessCallback(0, nativeHandle);

                                translateTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, nativeListener);
                                translateTask.addOnFailureListener(new MultiCallback(1, viewModel));
                            }
                        }
                    }
                }
            }

            frag.pendingSpeechText = null;
        }

        return Unit.INSTANCE;
    }
}
