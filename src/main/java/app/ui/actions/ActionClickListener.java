/*
 * Handles clicks for several screens in one listener: the action code given at construction picks
 * the behavior, and target is cast to the screen that code expects. Code 0 starts a dictionary
 * lookup after checking for a word and a network. Code 1 opens settings from the multi-translation
 * screen, 2 restarts the remote dashboard, and 3 swaps the stored source and native languages. Any
 * other code opens the dashboard with the current quote. A code paired with the wrong target type
 * fails with a ClassCastException.
 */
package app.ui.actions;

import app.ads.nativead.AdHostFragment;
import app.ads2.InterstitialAdManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Toast;

import kotlin.collections.CollectionsKt;

import com.valretec.translator.R;
import com.valretec.translator.dataclasses.Quote;
import com.valretec.translator.ui.activities.DashboardUIActivity;
import com.valretec.translator.ui.activities.RemoteDashUIActivity;
import com.valretec.translator.ui.dictionary.DictionaryFrag;
import com.valretec.translator.ui.multi.MultiTranslationFrag;
import com.valretec.translator.ui.notifications.ImageFrag;
import com.valretec.translator.ui.notifications.NotificationsFrag;
import com.valretec.translator.ui.quotes.MoreQuotesActivity;

import java.util.List;

import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AppPreferences;

import kotlin.text.StringsKt;

public final class ActionClickListener
    implements View.OnClickListener
{
    // Selects which screen's click is handled; target is that screen.
    public final int action;
    /**
     * Held as Object; each branch casts it, so the action code alone decides its real type.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj)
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
            CharSequence text = frag.binding.textFieldWord.getText();
            Context context;
            String message;
            // An empty field goes straight to the No Word toast, with no network check.
            if (text.length() == 0)
            {
                context = frag.getContext();
                message = "No Word!";
            } else
            {
                boolean online = false;
                Context current = frag.getContext();
                // With no context, online stays false and the offline toast is shown.
                if (current != null)
                {
                    ConnectivityManager manager = (ConnectivityManager) current.getSystemService("connectivity");
                    NetworkCapabilities capabilities;
                    // Online needs a manager, capabilities for the active network and the checked
                    // capability. A null at any step counts as offline.
                    online = manager != null
                            && (capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork())) != null
                            && capabilities.hasCapability(12);
                }
                if (online)
                {
                    String word = frag.binding.textFieldWord.getText().toString();
                    // The length check above already rules out an empty word here, so this guard
                    // passes on this path.
                    if (!word.equals(""))
                    {
                        // Old results are hidden and the
                        // loading view shown while the search runs.
                        frag.binding.resultLayout.setVisibility(View.GONE);
                        frag.binding.loadingView.setVisibility(View.VISIBLE);
                        // The interstitial ad unit comes from remote config. The ad is shown and
                        // the screen logged before the search starts, and the search button is
                        // disabled here.
                        String adUnit = frag.getRemoteConfig().getDictionary_inter().getValue();
                        frag.showInterstitial(adUnit, InterstitialAdManager.Companion.get(frag.requireContext()), "DictionaryFrag");
                        AdHostFragment.logScreen(frag, "DictionaryFrag");
                        frag.binding.searchButton.setEnabled(false);
                        frag.search(word);
                    }
                    // Returns without a toast whenever the device is online, whether or not a
                    // search was started.
                    return;
                }
                context = frag.getContext();
                message = "No internet access!";
            }
            // One toast covers both failures, the empty word and no network, each with its own
            // message.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return;
        }

        case 1:
        {
            MultiTranslationFrag frag = (MultiTranslationFrag) target;
            NavHostFragment.findNavController(frag).navigate(R.id.action_navigation_multiTranslation_to_settingsFragment, null, null);
            return;
        }

        case 2:
        {
            ImageFrag frag = (ImageFrag) target;
            Intent intent = new Intent(frag.getContext(), RemoteDashUIActivity.class);
            // CLEAR_TOP removes activities above an existing dashboard in the task. Finishing the
            // current activity afterwards keeps it off the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            frag.startActivity(intent);
            Activity activity = frag.getActivity();
            if (activity != null)
            {
                activity.finish();
            }
            return;
        }

        case 3:
        {
            NotificationsFrag frag = (NotificationsFrag) target;
            // Both languages must be chosen and neither may be "auto".
            if (StringsKt.indexOf(frag.binding.languageOneDropDown.getText(), "auto", 0, true) < 0)
            {
                if (StringsKt.indexOf(frag.binding.languageTwoDropDown.getText(), "auto", 0, true) < 0)
                {
                    if (frag.binding.languageTwoDropDown.getText().length() != 0)
                    {
                        if (frag.binding.languageOneDropDown.getText().length() != 0)
                        {
                            // Swaps the two saved keys. Both values are read before either is
                            // written, so from en and native fr become from fr and native en. The
                            // view model then reloads both languages.
                            String fromLanguage = AppPreferences.Store.getString("from_lang_key");
                            String nativeLanguage = AppPreferences.Store.getString("native_lang_key");
                            AppPreferences.Store.savePreferences("native_lang_key", fromLanguage);
                            AppPreferences.Store.savePreferences("from_lang_key", nativeLanguage);
                            frag.getCameraViewModel().updateFromLanguage();
                            frag.getCameraViewModel().updateNativeLanguage();
                            return;
                        }
                    }
                }
            }
            Toast.makeText(frag.getContext(), "Select language first!", Toast.LENGTH_SHORT).show();
            return;
        }

        default:
        {
            MoreQuotesActivity activity = (MoreQuotesActivity) target;
            List<Quote> quotes = activity.quotes;
            // getOrNull returns null for an index outside the list, for example index 3 of three
            // quotes, and the click then does nothing.
            Quote quote = CollectionsKt.getOrNull(quotes, activity.currentIndex);
            if (quote != null)
            {
                // The dashboard receives key start and the quote's text as extras.
                activity.startActivity(new Intent(activity, DashboardUIActivity.class).putExtra("key", "start")
                        .putExtra("text", quote.getQuote()));
            }
            return;
        }
        }
    }
}
