/*
 * Lists every quote from Quotes.getQuotes() in a RecyclerView and opens the tapped one in
 * MoreQuotesActivity. onCreate resolves the required views into a QuotesBinding and attaches a
 * QuotesAdapter whose callback turns a row position into an intent carrying the "index" extra. It
 * then wires the home and settings buttons and requests ads. MoreQuotesActivity looks the position
 * up again in its own copy of the list, so the position passed to the callback must index that
 * same ordering.
 */
package com.valretec.translator.ui.quotes;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.valretec.translator.R;
import com.valretec.translator.dataclasses.Quote;
import com.valretec.translator.ui.activities.BaseActivity;

import app.data.Quotes;
import app.ads2.NativeAdManager;
import listeners.BackClickListener;
import app.listeners.ImageClickListener;

import adapters.QuotesAdapter;

import app.admodel.BannerAdRequestParams;

import com.valretec.translator.databinding.QuotesBinding;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class QuotesActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    /**
     * Assigned once in onCreate after all required views are found; later reads throw if it is
     * still null.
     */
    public QuotesBinding binding;

    @Override
    public final void onBackPressed() {
        // Back simply finishes this screen instead of deferring to the inherited back handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_quotes, null, false);
        // As in the detail screen, missingId tracks the lookup in progress so the final exception
        // names the first absent view. textView14 and toolbar are checked but not kept in the
        // binding.
        int missingId = R.id.btnHome;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnHome);
        if (imageView != null) {
            missingId = R.id.btnSettings;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnSettings);
            if (imageView2 != null) {
                missingId = R.id.frameNativeAd;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameNativeAd);
                if (frameLayout != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.textView14;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView14)) != null) {
                            missingId = R.id.toolbar;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                this.binding = new QuotesBinding((LinearLayout) inflate, imageView, imageView2, frameLayout, recyclerView);
                                // inflate is the same view as the binding's root, so passing it
                                // directly is equivalent.
                                setContentView(inflate);
                                List<Quote> quotes = Quotes.getQuotes();
                                // Opens the tapped quote by its position in the list.
                                final class OpenQuoteCallback extends Lambda implements Function1 {
                                    public OpenQuoteCallback() {
                                        super(1);
                                    }

                                    @Override
                                    public final Object invoke(Object obj) {
                                        openQuote(((Number) obj).intValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void openQuote(int index) {
                                        // The extra key must match the "index" read in
                                        // MoreQuotesActivity.onCreate; for example, tapping the
                                        // first row sends 0.
                                        QuotesActivity.this.startActivity(new Intent(QuotesActivity.this, MoreQuotesActivity.class).putExtra("index", index));
                                    }
                                }
                                // Receives the list and a fresh callback instance; the adapter
                                // decides when to invoke it.
                                QuotesAdapter quotesAdapter = new QuotesAdapter(quotes, new OpenQuoteCallback());
                                if (this.binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                this.binding.recyclerView.setAdapter(quotesAdapter);
                                if (this.binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                this.binding.btnHome.setOnClickListener(new BackClickListener(4, this));
                                if (this.binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                this.binding.btnSettings.setOnClickListener(new ImageClickListener(8, this));
                                // A separately keyed ad, identified by the string
                                // "QuotesActivity", is requested before the native ad setup below.
                                BaseActivity.showAdForKey(this, "QuotesActivity");
                                HashMap<String, ?> adCache = NativeAdManager.loadedAds;
                                // As on the detail screen, every request's adUnitId is replaced
                                // with the quotes native value before the list is handed to
                                // showAdMobBanner, so both screens draw on one ad unit setting.
                                List createRequests = NativeAdManager.loadAds(this);
                                Iterator it = createRequests.iterator();
                                while (it.hasNext()) {
                                    ((BannerAdRequestParams) it.next()).adUnitId = getRemoteAdSettings().getQuotes_native().getValue();
                                }
                                if (this.binding != null) {
                                    BaseActivity.showAdMobBanner(this, createRequests, this.binding.frameNativeAd, R.layout.native_ad_layout_media_2);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
