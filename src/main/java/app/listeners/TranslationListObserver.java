package app.listeners;

import com.valretec.translator.ui.dashboard.PlaceholderHider;
import kotlin.collections.CollectionsKt;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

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

import com.valretec.translator.databinding.DashboardBinding;

/**
 * Handles each new translation list: speaks the first item on request, updates the adapter, and
 * switches between list and ad.
 */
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

            if (Intrinsics.areEqual(frag.getViewModel().speakNewItem.getValue(), Boolean.TRUE)) {
                // Only item 0 is spoken, and only while speakNewItem is TRUE.
                frag.speakTranslation(translationList.get(0).translateTexts, translationList.get(0).tarIso3Code, translationList.get(0));
            }
        }


        int tag1 = DashboardFrag.INITIAL_STATE;

        // Reset on every emission so a request to speak affects only one list.
        frag.getViewModel().speakNewItem.setValue(Boolean.FALSE);
        List mulTransVEntity;

        if (translationList != null) {

            mulTransVEntity = CollectionsKt.toList(translationList);

        } else {
            mulTransVEntity = null;
        }

        frag.translations = mulTransVEntity;

        MessageAdapter adpt = frag.adapter;

        if (adpt != null) {
            adpt.differ.submitList(mulTransVEntity);
        }

        DashboardBinding bindTwo = frag.binding;

        List<TransVEntity> wList = frag.translations;

        bindTwo.historyHeader.setVisibility((wList != null && !wList.isEmpty()) ? 0 : 8);

        List<TransVEntity> wListEmpty = frag.translations;

        // The ad path runs only for a non-null empty list; a null list keeps the list view visible
        // and the ad hidden.
        if (wListEmpty != null && wListEmpty.isEmpty()) {

            DashboardBinding bindFour = frag.binding;

            bindFour.recyclerView.setVisibility(8);
            DashboardBinding binding3 = frag.binding;

            binding3.adContainer.setVisibility(0);

            HashMap<String, ?> cache = NativeAdManager.loadedAds;
            List params = NativeAdManager.loadAds(frag.requireContext());

            for (BannerAdRequestParams paramItem : (List<BannerAdRequestParams>) params) {
                // Every request gets the same ad unit id from remote config, replacing any set by
                // buildRequests.
                paramItem.adUnitId = frag.getRemoteConfig().getVoice_native().getValue();
            }

            DashboardBinding binding4 = frag.binding;
            AdHostFragment.showNativeAd(frag, params, binding4.adContainer, com.valretec.translator.R.layout.native_ad_layout_media_3);

        } else {
            DashboardBinding dB = frag.binding;

            dB.recyclerView.setVisibility(0);
            DashboardBinding dbTwo = frag.binding;

            dbTwo.adContainer.setVisibility(8);
        }

        List<TransVEntity> wList2 = frag.translations;

        // The placeholder shows with an empty list and hides with a filled one.
        if (!(wList2 != null && !wList2.isEmpty())) {
            DashboardBinding dH = frag.binding;

            dH.placeholderView.setVisibility(0);
            frag.getViewModel().speakNewItem.postValue(null);
        } else {
            frag.binding.placeholderView.setVisibility(8);
        }

        DashboardBinding dashboardBinding = frag.binding;

        dashboardBinding.rootLayout.post(new PlaceholderHider(4, frag));
        List<TransVEntity> frgW2 = frag.translations;

        // Smooth-scroll to the newest entry
        if (frgW2 != null && !frgW2.isEmpty()) {
            DashboardBinding hasBeen = frag.binding;

            // Last index, e.g. a list of 5 scrolls to position 4.
            int size = frgW2.size() - 1;
            RecyclerView recyclerView = hasBeen.recyclerView;

            if (!recyclerView.isLayoutSuppressed()) {
                RecyclerView.LayoutManager layHold2 = recyclerView.getLayoutManager();
                if (layHold2 == null) {
                    Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                } else {
                    layHold2.smoothScrollToPosition(recyclerView, null, size);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
