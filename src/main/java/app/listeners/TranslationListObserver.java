/*
 * A callback for each emitted translation history list on the dashboard. It may speak the first
 * entry, stores a copy on the fragment, submits that copy to the adapter's differ, and switches
 * the history header, list, native ad container and placeholder between the filled and empty
 * layouts. A null list counts as empty for the header and placeholder, but it keeps the list view
 * shown and the ad container hidden.
 */
package app.listeners;

import android.view.View;
import com.valretec.translator.ui.dashboard.PlaceholderHider;
import kotlin.collections.CollectionsKt;


import app.ads.nativead.AdHostFragment;

import app.ads2.NativeAdManager;

import app.admodel.BannerAdRequestParams;

import com.valretec.translator.ui.dashboard.DashboardFrag;

import app.db.entities.TransVEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class TranslationListObserver extends Lambda implements Function1 {
    public final DashboardFrag frag;

    public TranslationListObserver(DashboardFrag frag) {
        super(1);
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object obj) {
        List<TransVEntity> translationList = (List<TransVEntity>) obj;

        boolean hasItems = translationList != null && !translationList.isEmpty();

        DashboardFrag frag = this.frag;

        if (hasItems) {
            int tag = DashboardFrag.INITIAL_STATE;

            // Speech happens only when speakNewItem is exactly TRUE, which ResourceObserver sets
            // just before storing a new item. Null and FALSE skip it.
            if (Intrinsics.areEqual(frag.getViewModel().speakNewItem.getValue(), Boolean.TRUE)) {
                frag.speakTranslation(translationList.get(0).translateTexts, translationList.get(0).tarIso3Code, translationList.get(0));
            }
        }



        // Resetting here means each raise of speakNewItem triggers speech for at most one list.
        frag.getViewModel().speakNewItem.setValue(Boolean.FALSE);
        List listCopy;

        if (translationList != null) {

            // The differ gets a separate copy, so later changes to the emitted list do not alter
            // what the adapter compares.
            listCopy = CollectionsKt.toList(translationList);

        } else {
            listCopy = null;
        }

        frag.translations = listCopy;

        MessageAdapter adapter = frag.adapter;

        if (adapter != null) {
            adapter.differ.submitList(listCopy);
        }

        List<TransVEntity> translations = frag.translations;

        frag.binding.historyHeader.setVisibility((translations != null && !translations.isEmpty()) ? View.VISIBLE : View.GONE);

        if (translations != null && translations.isEmpty()) {

            frag.binding.recyclerView.setVisibility(View.GONE);
            frag.binding.adContainer.setVisibility(View.VISIBLE);

            HashMap<String, ?> cache = NativeAdManager.loadedAds;
            List params = NativeAdManager.loadAds(frag.requireContext());

            // Every request returned by loadAds has its ad unit replaced with the remote config's
            // voice_native value before display.
            for (BannerAdRequestParams paramItem : (List<BannerAdRequestParams>) params) {
                paramItem.adUnitId = frag.getRemoteConfig().getVoice_native().getValue();
            }

            AdHostFragment.showNativeAd(frag, params, frag.binding.adContainer, com.valretec.translator.R.layout.native_ad_layout_media_3);

        } else {
            frag.binding.recyclerView.setVisibility(View.VISIBLE);
            frag.binding.adContainer.setVisibility(View.GONE);
        }

        // The placeholder shows with an empty list and hides with a filled one.
        if (!(translations != null && !translations.isEmpty())) {
            frag.binding.placeholderView.setVisibility(View.VISIBLE);
            // Posting null after the synchronous FALSE above means the value ends as null once the
            // post is delivered.
            frag.getViewModel().speakNewItem.postValue(null);
        } else {
            frag.binding.placeholderView.setVisibility(View.GONE);
        }

        frag.binding.rootLayout.post(new PlaceholderHider(4, frag));
        // Smooth-scroll to the newest entry
        if (translations != null && !translations.isEmpty()) {
            // The target is the last index; for example, a five-item list scrolls to position 4.
            frag.binding.recyclerView.smoothScrollToPosition(translations.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
