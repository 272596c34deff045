/*
 * One click listener shared by several screens: the int type picks the action, and target is cast
 * to the class that case expects. Case 0 goes back from the favourite screen. Case 1 clears the
 * home selection and refreshes. Case 2 speaks the multi-translation input through the fragment's
 * text-to-speech engine. Case 3 shows loading and opens the language screen. Any other type steps
 * back one quote. If type and target class do not match, the cast throws ClassCastException.
 */
package translator.ui.nav;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.valretec.translator.R;
import com.valretec.translator.ui.favorite.FavouriteFrag;
import com.valretec.translator.ui.home.HomeFrag;
import com.valretec.translator.ui.multi.MultiTranslationFrag;
import com.valretec.translator.ui.multi.ToastUtils;
import com.valretec.translator.ui.notifications.ImageFrag;
import com.valretec.translator.ui.quotes.MoreQuotesActivity;

import app.data.LanguageData;

import androidx.navigation.NavController;

import java.util.HashMap;
import java.util.IllformedLocaleException;
import java.util.Locale;

import com.valretec.translator.databinding.ImageFragBinding;
import com.valretec.translator.databinding.MultiFragBinding;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick a case; any other value falls to the quote case.
     */
    public final int type;
    public final Object target;

    public ButtonClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                FavouriteFrag favouriteFrag = (FavouriteFrag) obj;
                // Sends the press through the back dispatcher, so registered back callbacks get it
                // as if the system Back button had been pressed.
                favouriteFrag.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                HomeFrag homeFrag = (HomeFrag) obj;
                // The id is cleared before refreshUi, so the redraw sees no selected entry.
                homeFrag.getViewModel().selected.id = null;
                homeFrag.refreshUi();
                return;
            }
            case 2: {
                MultiTranslationFrag frag = (MultiTranslationFrag) obj;
                MultiFragBinding binding = frag.binding;
                // Kotlin trim removes surrounding whitespace, so input that is only spaces becomes
                // empty and the click does nothing.
                String text = StringsKt.trim(binding.inputText.getText().toString()).toString();
                if (text.length() > 0) {
                    Context context;
                    if (frag.getViewModel().isAutoDetected) {
                        String languageCode = frag.getViewModel().sourceCode3;
                        // "auto" is replaced by the device locale's three-letter ISO 639-2 code,
                        // for example "eng" on an English device.
                        if ("auto".equals(languageCode)) {
                            languageCode = Locale.getDefault().getISO3Language();
                        }
                        // An empty or null code falls back to "en".
                        if (languageCode == null || languageCode.length() == 0) {
                            languageCode = "en";
                        }
                        String language;
                        if (languageCode == null) {
                            language = Locale.getDefault().getLanguage();
                        } else {
                            language = languageCode;
                        }
                        // LanguageData maps the code to the locale code used for setLanguage,
                        // while the availability check below uses languageCode itself.
                        String localeCode = LanguageData.Companion.getLanguageCode(language);
                        try {
                            // -2: the TTS engine does not support the language
                            if (frag.getTts().isLanguageAvailable(new Locale(languageCode)) == -2) {
                                Context fragContext = frag.getContext();
                                if (fragContext != null) {
                                    String message = frag.getString(R.string.language_not_supported);
                                    ToastUtils.show(fragContext, message);
                                }
                                return;
                            }
                            // prepareSpeech runs only after the language passes the availability
                            // check.
                            frag.prepareSpeech();
                            try {
                                // An IllformedLocaleException from setLanguage is swallowed here,
                                // so speak still runs afterwards.
                                frag.getTts().setLanguage(new Locale(localeCode));
                            } catch (IllformedLocaleException e) {
                            }
                            // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, which drops pending
                            // utterances; "tts1" is the utterance id.
                            frag.getTts().speak(text, 0, null, "tts1");
                            return;
                        } catch (IllformedLocaleException e) {
                            // If the fragment is detached (null context), a bad locale is dropped
                            // without a message.
                            context = frag.getContext();
                            if (context == null) {
                                return;
                            }
                        }
                    } else {
                        try {
                            // This branch uses sourceCode3 as it is; String.valueOf turns a null
                            // code into the text "null".
                            if (frag.getTts().isLanguageAvailable(new Locale(String.valueOf(frag.getViewModel().sourceCode3))) == -2) {
                                Context fragContext = frag.getContext();
                                if (fragContext != null) {
                                    String message = frag.getString(R.string.language_not_supported);
                                    ToastUtils.show(fragContext, message);
                                }
                                return;
                            }
                            frag.prepareSpeech();
                            frag.getTts().setLanguage(new Locale(String.valueOf(frag.getViewModel().sourceCode3)));
                            frag.getTts().speak(text, 0, null, "tts1");
                            return;
                        } catch (IllformedLocaleException e) {
                            context = frag.getContext();
                            if (context == null) {
                                return;
                            }
                        }
                    }
                    // This is reached only after an IllformedLocaleException in either branch, and
                    // only when getContext() returned a context.
                    String message = frag.getString(R.string.language_not_supported);
                    ToastUtils.show(context, message);
                }
                return;
            }
            case 3: {
                ImageFrag imageFrag = (ImageFrag) obj;
                ImageFragBinding binding = imageFrag.binding;
                // The loading view is shown before the navigation call.
                binding.loadingView.setVisibility(View.VISIBLE);
                NavController navController = NavHostFragment.findNavController(imageFrag);
                HashMap map = new HashMap<>();
                // The map is built with "type" set to "from", so the containsKey check always
                // passes and the language screen always receives type "from".
                map.put("type", "from");
                Bundle bundle = new Bundle();
                if (map.containsKey("type")) {
                    bundle.putString("type", (String) map.get("type"));
                }
                // Navigates with the bundle and null NavOptions, so the action's own settings
                // apply.
                navController.navigate(R.id.action_imageFragment_to_languageFragment, bundle, null);
                return;
            }
            default: {
                MoreQuotesActivity activity = (MoreQuotesActivity) obj;
                // Steps back by decrementing currentIndex, and showQuote then renders the new
                // index; starting from 0, the index becomes -1.
                activity.currentIndex--;
                activity.showQuote();
                return;
            }
        }
    }
}
