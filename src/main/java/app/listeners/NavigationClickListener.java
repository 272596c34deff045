/*
 * One click handler class whose action code selects both the owner's type and what a click does.
 * Code 0 calls a DashboardFrag's action, 1 starts a translation session on a HomeFrag, 2 and 3
 * return to RemoteDashUIActivity, and any other code opens a bottom sheet from a SettingsFrag. The
 * owner is cast to the type its case expects, so a mismatched pair fails with ClassCastException
 * on click.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import ui.bottomsheet.SheetDialog;

import com.valretec.translator.R;
import com.valretec.translator.ui.activities.RemoteDashUIActivity;
import com.valretec.translator.ui.dashboard.DashboardFrag;
import com.valretec.translator.ui.home.HomeFrag;
import com.valretec.translator.ui.home.TranslatedFrag;
import com.valretec.translator.ui.quotes.MoreQuotesActivity;
import com.valretec.translator.ui.settings.NativeAdHandler;
import com.valretec.translator.ui.settings.SettingsFrag;

import app.entities.LangSEntity;

import androidx.navigation.NavDestination;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public NavigationClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int capturedAction = this.action;
        Object capturedOwner = this.owner;

        switch (capturedAction) {
            case 0: {

                DashboardFrag frg = (DashboardFrag) capturedOwner;
                int state = DashboardFrag.INITIAL_STATE;

                frg.onActionClicked();
                return;
            }

            case 2:
            {

                Fragment frg = (TranslatedFrag) capturedOwner;
                int state = TranslatedFrag.INITIAL_STATE;

                // CLEAR_TOP with NEW_TASK asks the system to reuse an existing
                // RemoteDashUIActivity by clearing activities above it. The hosting activity is
                // then finished if the fragment still has one.
                Intent deeplinkIntent1 = new Intent(frg.getContext(), RemoteDashUIActivity.class);
                deeplinkIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                deeplinkIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                frg.startActivity(deeplinkIntent1);
                Activity currActivity = frg.getActivity();

                if (currActivity != null) {
                    currActivity.finish();
                    return;
                } else {
                    return;
                }
            }

            case 1:
            {

                HomeFrag homeFrg = (HomeFrag) capturedOwner;
                int state = HomeFrag.INITIAL_STATE;

                // Both languages must be chosen and neither may be auto-detect (case-insensitive)
                if (StringsKt.indexOf(homeFrg.binding.languageOneDropDown.getText(), "auto", 0, true) < 0
                        && StringsKt.indexOf(homeFrg.binding.languageTwoDropDown.getText(), "auto", 0, true) < 0
                        && homeFrg.binding.languageTwoDropDown.getText().length() != 0
                        && homeFrg.binding.languageOneDropDown.getText().length() != 0) {

                    NavDestination currentDestination = NavHostFragment.findNavController(homeFrg).getCurrentDestination();

                    // homeVisible is lowered only while the nav controller is on the home
                    // destination. postValue delivers it later on the main thread.
                    if (currentDestination != null && currentDestination.getId() == R.id.navigation_home) {
                        homeFrg.getViewModel().homeVisible.postValue(Boolean.FALSE);
                    }

                    homeFrg.getViewModel().translationState.pendingText = null;

                    String langOne = homeFrg.binding.languageOneDropDown.getText().toString();
                    String langTwo = homeFrg.binding.languageTwoDropDown.getText().toString();
                    TextWatcher watcher = homeFrg.textWatcher;
                    // The watcher is detached while the input is cleared so the reset does not
                    // reach it, then attached again.
                    homeFrg.binding.inputText.removeTextChangedListener(watcher);

                    homeFrg.setInputText("");
                    homeFrg.binding.inputText.addTextChangedListener(watcher);

                    homeFrg.speechActive = true;
                    String sourceCode;
                    String sourceCheck;
                    // The flag argument is true only for a non-null empty code: null gives code ""
                    // and false, "" gives "" and true, and "es" gives "es" and false. The source
                    // and target rows differ only in the fifth argument, false here and true
                    // below.
                    LangSEntity fromLang = new LangSEntity(0L, langOne, (sourceCode = homeFrg.getViewModel().getSourceCode()) == null ? "" : sourceCode, (sourceCheck = homeFrg.getViewModel().getSourceCode()) != null && sourceCheck.length() == 0, false, 1);

                    homeFrg.getViewModel().saveLanguage(fromLang);

                    String targetCode;
                    String targetCheck;
                    LangSEntity toLang = new LangSEntity(0L, langTwo, (targetCode = homeFrg.getViewModel().targetCode) == null ? "" : targetCode, (targetCheck = homeFrg.getViewModel().targetCode) != null && targetCheck.length() == 0, true, 1);
                    homeFrg.getViewModel().saveLanguage(toLang);
                    // The text state is refreshed only after both language rows have been handed
                    // to the view model.
                    homeFrg.refreshTextState();
                    return;
                }

                // Reached when either dropdown is empty or its text contains "auto" in any letter
                // case, such as "Auto Detect".
                Toast.makeText(homeFrg.getContext(), "Select language first!", Toast.LENGTH_SHORT).show();
                return;
            }

            case 3:
            {

                MoreQuotesActivity quotesActivity = (MoreQuotesActivity) capturedOwner;
                int state = MoreQuotesActivity.defaultIndex;

                // Unlike case 2, only CLEAR_TOP is set and the quotes activity is not finished.
                Intent dashIntent = new Intent(quotesActivity, RemoteDashUIActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                quotesActivity.startActivity(dashIntent);
                return;
            }

            default:
            {

                SettingsFrag settingsFrg = (SettingsFrag) capturedOwner;

                int defaultDropIndex = SettingsFrag.DEFAULT_POSITION;

                SheetDialog fm = null;

                {
                    androidx.fragment.app.FragmentActivity f = settingsFrg.getActivity();

                    // Without an activity no SheetDialog is built, and the click does nothing.
                    if (f != null) {
                        fm = new SheetDialog(f);
                    }
                }

                if (fm != null) {
                    // The listener is attached before show, so it is in place when the sheet
                    // appears.
                    fm.listener = new NativeAdHandler(settingsFrg);
                }

                if (fm != null) {
                    fm.show(settingsFrg.getParentFragmentManager(), "");
                }

                return;
            }
        }
    }
}
