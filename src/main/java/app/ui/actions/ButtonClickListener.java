/*
 * Handles a second set of button clicks for the same screens: the action code picks the behavior,
 * and target is cast to the matching screen. Code 0 clears the dictionary word, 1 swaps languages
 * and texts on the translation screen, and 2 opens the language picker. Code 3 leaves the image
 * screen through the back dispatcher, 4 captures a photo after a camera permission check, and any
 * other code advances to the next quote. Each branch works directly on the target's binding, view
 * model and fields.
 */
package app.ui.actions;

import android.content.pm.PackageManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import capture.ImageSavedCallback;

import com.valretec.translator.R;
import com.valretec.translator.ui.dictionary.DictionaryFrag;
import com.valretec.translator.ui.home.TranslatedFrag;
import com.valretec.translator.ui.multi.MultiTranslationFrag;
import com.valretec.translator.ui.notifications.ImageFrag;
import com.valretec.translator.ui.notifications.NotificationsFrag;
import com.valretec.translator.ui.quotes.MoreQuotesActivity;

import androidx.core.content.ContextCompat;

import app.entities.LangSEntity;

import java.io.File;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executor;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import kotlin.text.StringsKt;

public final class ButtonClickListener
    implements View.OnClickListener
{
    // Selects which screen's click is handled; target is that screen.
    public final int action;
    public final Object target;

    public ButtonClickListener(int i, Object obj)
    {
        action = i;
        target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
        case 0:
        {
            DictionaryFrag frag = (DictionaryFrag) target;
            frag.binding.textFieldWord.setText(null);
            return;
        }

        case 1:
        {
            TranslatedFrag frag = (TranslatedFrag) target;
            // Both languages must be chosen and neither may be "auto".
            if (StringsKt.indexOf(frag.binding.languageOneDropDown.getText(), "auto", 0, true) < 0)
            {
                if (StringsKt.indexOf(frag.binding.languageTwoDropDown.getText(), "auto", 0, true) < 0)
                {
                    if (frag.binding.languageTwoDropDown.getText().length() != 0)
                    {
                        if (frag.binding.languageOneDropDown.getText().length() != 0)
                        {
                            // Disables swap and clears the repository's pending value before any
                            // text or language state changes.
                            frag.binding.swapButton.setEnabled(false);
                            frag.getViewModel().repository.pending = null;
                            String fromName = frag.binding.languageOneDropDown.getText().toString();
                            String toName = frag.binding.languageTwoDropDown.getText().toString();
                            // Both texts are captured before the fields are cleared, because they
                            // are put back swapped at the end.
                            CharSequence sourceText = frag.binding.sourceText.getText();
                            CharSequence targetText = frag.binding.targetText.getText();
                            frag.binding.targetText.setText("");
                            TextView source = frag.binding.sourceText;
                            TextWatcher watcher = frag.textWatcher;
                            // The watcher is detached around each programmatic setText on the
                            // source field, so these edits do not fire it, and it is reattached
                            // right after.
                            source.removeTextChangedListener(watcher);
                            frag.binding.sourceText.setText("");
                            frag.binding.sourceText.addTextChangedListener(watcher);
                            frag.hasPendingState = true;
                            String fromCode = frag.getViewModel().getFromLanguageCode();
                            // A null code becomes the empty string for the entity, but the empty
                            // flag is true only for a code that is exactly empty. So null gives
                            // code empty with flag false, and an empty code gives code empty with
                            // flag true.
                            String fromCodeOrEmpty = fromCode == null ? "" : fromCode;
                            String fromCodeAgain = frag.getViewModel().getFromLanguageCode();
                            boolean fromEmpty = fromCodeAgain != null && fromCodeAgain.length() == 0;
                            // The first entity carries dropdown one's name with the from code and
                            // false. The second carries dropdown two's name with the target code
                            // and true.
                            LangSEntity fromEntity = new LangSEntity(fromName, fromCodeOrEmpty, fromEmpty, false, 32);
                            frag.getViewModel().saveLanguage(fromEntity);
                            String toCode = frag.getViewModel().targetCode;
                            String toCodeOrEmpty = toCode == null ? "" : toCode;
                            String toCodeAgain = frag.getViewModel().targetCode;
                            boolean toEmpty = toCodeAgain != null && toCodeAgain.length() == 0;
                            LangSEntity toEntity = new LangSEntity(toName, toCodeOrEmpty, toEmpty, true, 32);
                            frag.getViewModel().saveLanguage(toEntity);
                            frag.binding.sourceText.removeTextChangedListener(watcher);
                            // The old target text goes into the source and the old source text
                            // into the target, which completes the swap of the texts.
                            frag.binding.sourceText.setText(targetText);
                            frag.binding.sourceText.addTextChangedListener(watcher);
                            frag.binding.targetText.setText(sourceText);
                            return;
                        }
                    }
                }
            }
            Toast.makeText(frag.getContext(), "Select language first!", Toast.LENGTH_SHORT).show();
            return;
        }

        case 2:
        {
            MultiTranslationFrag frag = (MultiTranslationFrag) target;
            NavController controller = NavHostFragment.findNavController(frag);
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "true_from");
            Bundle bundle = new Bundle();
            // The map was just filled, so type is always copied into the bundle as true_from.
            if (map.containsKey("type"))
            {
                bundle.putString("type", (String) map.get("type"));
            }
            controller.navigate(R.id.action_navigation_multiTranslation_to_languageFragment, bundle, null);
            return;
        }

        case 3:
        {
            ImageFrag frag = (ImageFrag) target;
            frag.binding.loadingView.setVisibility(View.VISIBLE);
            // Shows the loading view, then acts as a back press on the hosting activity.
            frag.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        case 4:
        {
            NotificationsFrag frag = (NotificationsFrag) target;
            // The capture button is disabled on every path, including the permission request.
            frag.binding.captureButton.setEnabled(false);
            // Only the first required permission is checked, while the request always asks for the
            // camera permission.
            String permission = NotificationsFrag.REQUIRED_PERMISSIONS[0];
            Context context = frag.getContext();
            if (context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
            {
                frag.binding.captureButton.setEnabled(false);
                androidx.camera.core.ImageCapture camera = frag.imageCapture;
                if (camera != null)
                {
                    File outputDirectory = frag.outputDirectory;
                    // Capturing with no output directory set throws an IllegalStateException
                    // instead of writing anywhere.
                    if (outputDirectory == null)
                    {
                        throw new IllegalStateException("outputDirectory");
                    }
                    // The name is a random int plus .jpg, so it can be negative, for example
                    // -42.jpg.
                    String fileName = new Random().nextInt() + ".jpg";
                    File file = new File(outputDirectory, fileName);
                    androidx.camera.core.ImageCapture.OutputFileOptions options = new androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build();
                    Context context1 = frag.getContext();
                    if (context1 != null)
                    {
                        Executor executor = ContextCompat.getMainExecutor(context1);
                        if (executor != null)
                        {
                            // The photo is taken only when the capture use case, a context and its
                            // main executor exist. The callback runs on the main executor and
                            // receives the fragment and the target file.
                            camera.takePicture(options, executor, new ImageSavedCallback(frag, file));
                        }
                    }
                }
            } else
            {
                frag.requestPermissionLauncher.launch("android.permission.CAMERA");
            }
            return;
        }

        default:
        {
            MoreQuotesActivity activity = (MoreQuotesActivity) target;
            // Advances the index by one and lets showQuote render the quote at that position.
            activity.currentIndex++;
            activity.showQuote();
            return;
        }
        }
    }
}
