/*
 * Shows one quote at a time from the list returned by Quotes.getQuotes(), starting at the position
 * in the launching intent's "index" extra, and lets the user step between neighbouring quotes.
 * onCreate inflates the layout, resolves every required child view into a MoreQuotesBinding, reads
 * the start index, wires click listeners, then calls showQuote once before setting up the native
 * ad. showQuote is the one place that turns currentIndex into screen content: it fills the title,
 * date, image and text and toggles the four arrow views. The binding and currentIndex are shared
 * state, so showQuote may only run after onCreate has assigned binding.
 */
package com.valretec.translator.ui.quotes;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.valretec.translator.R;
import com.valretec.translator.dataclasses.Quote;
import com.valretec.translator.ui.activities.BaseActivity;
import com.google.android.material.button.MaterialButton;

import app.listeners.ActionClickListener;
import app.listeners.NavigationClickListener;
import app.translator.ui.LanguageBackClickListener;
import app.ui.actions.ButtonClickListener;
import callbacks.NextClickCallback;
import callbacks.BackClickCallback;
import app.ads2.NativeAdManager;
import app.data.Quotes;

import app.admodel.BannerAdRequestParams;

import com.valretec.translator.databinding.MoreQuotesBinding;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the binding and the current position. Both are public and mutable, so any code holding
 * this activity can change currentIndex, and showQuote must then be called again for the screen to
 * match.
 */
public final class MoreQuotesActivity extends BaseActivity {
    /**
     * Fallback start position; onCreate uses the same value 0 when the extra is absent.
     */
    public static final int defaultIndex = 0;
    /**
     * Assigned once in onCreate. Every read checks for null and throws an uninitialized-property
     * exception naming "binding" if it happens before that assignment.
     */
    public MoreQuotesBinding binding;
    /**
     * Position into quotes. It is not bounds-checked when set, because showQuote tolerates
     * out-of-range values through getOrNull.
     */
    public int currentIndex;
    /**
     * Filled when the instance is constructed, before onCreate runs. Positions received from the
     * list screen are looked up in this list, so both screens must get the quotes in the same
     * order.
     */
    public final List<Quote> quotes = Quotes.getQuotes();

    /**
     * Renders the quote at currentIndex and updates arrow visibility. It depends only on
     * currentIndex and quotes, so calling it again after each index change is enough to refresh
     * the screen.
     */
    public final void showQuote() {
        // getOrNull returns null instead of throwing for a negative index or one at or past the
        // end, for example index 7 in a list of 5. In that case the four content fields keep their
        // current contents, and only the arrows below are updated.
        Quote quote = CollectionsKt.getOrNull(this.quotes, this.currentIndex);
        if (quote != null) {
            MoreQuotesBinding moreQuotesBinding = this.binding;
            if (moreQuotesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            moreQuotesBinding.txtQuoteTitle.setText(quote.getName());
            MoreQuotesBinding moreQuotesBinding2 = this.binding;
            if (moreQuotesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            moreQuotesBinding2.txtQuoteDate.setText(quote.getDate());
            MoreQuotesBinding moreQuotesBinding3 = this.binding;
            if (moreQuotesBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The image request is built from the context of the inflated root view.
            // quote.getImage() is passed to load() as a String.
            Context context = moreQuotesBinding3.root.getContext();
            RequestManager requestManager = Glide.with(context);
            String image = quote.getImage();
            RequestBuilder<Drawable> requestBuilder = requestManager.load(image);
            MoreQuotesBinding moreQuotesBinding4 = this.binding;
            if (moreQuotesBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // into() starts the asynchronous load and places the result in imageQuote, replacing
            // the previous quote's picture.
            requestBuilder.into(moreQuotesBinding4.imageQuote);
            MoreQuotesBinding moreQuotesBinding5 = this.binding;
            if (moreQuotesBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            moreQuotesBinding5.txtQuote.setText(quote.getQuote());
        }
        // Navigation arrows are hidden at the ends of the list.
        MoreQuotesBinding moreQuotesBinding6 = this.binding;
        if (moreQuotesBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // INVISIBLE keeps the arrow's space so the
        // layout does not shift. Example with 5 quotes: at index 4, 4 + 1 < 5 is false and both
        // next arrows hide; at index 0 both back arrows hide.
        moreQuotesBinding6.imageNext.setVisibility(this.currentIndex + 1 < this.quotes.size() ? View.VISIBLE : View.INVISIBLE);
        MoreQuotesBinding moreQuotesBinding7 = this.binding;
        if (moreQuotesBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second next arrow uses the same test as imageNext, so the pair always agree.
        moreQuotesBinding7.imageNext2.setVisibility(this.currentIndex + 1 < this.quotes.size() ? View.VISIBLE : View.INVISIBLE);
        MoreQuotesBinding moreQuotesBinding8 = this.binding;
        if (moreQuotesBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back arrows show only when a previous quote exists: index 0 hides them, and index 1 or
        // more shows them.
        moreQuotesBinding8.imageBack.setVisibility(this.currentIndex > 0 ? View.VISIBLE : View.INVISIBLE);
        MoreQuotesBinding moreQuotesBinding9 = this.binding;
        if (moreQuotesBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        moreQuotesBinding9.imageBack2.setVisibility(this.currentIndex > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Back handling is replaced outright, so pressing back just finishes this screen.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int index;
        Bundle extras;
        super.onCreate(bundle);
        // Inflated with no parent (null, false) so the result can become the content view itself.
        // Its root must be a LinearLayout because the binding constructor casts it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_more_quotes, null, false);
        // missingId is updated before each lookup so that, if a lookup returns null, the final
        // exception names exactly that view. For example, if btnHome is absent, missingId holds
        // R.id.btnHome when control falls through to the throw.
        int missingId = R.id.btnCopy;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnCopy);
        if (materialButton != null) {
            missingId = R.id.btnHome;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnHome);
            if (imageView != null) {
                missingId = R.id.btnSettings;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnSettings);
                if (imageView2 != null) {
                    missingId = R.id.btnShareQuote;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnShareQuote);
                    if (materialButton2 != null) {
                        missingId = R.id.btnTranslate;
                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnTranslate);
                        if (materialButton3 != null) {
                            missingId = R.id.frameNativeAd;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameNativeAd);
                            if (frameLayout != null) {
                                missingId = R.id.imageBack;
                                // imageBack and imageNext are looked up as TextViews, while
                                // imageBack2 and imageNext2 are ImageViews. The layout must use
                                // matching view types or the cast throws ClassCastException.
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.imageBack);
                                if (textView != null) {
                                    missingId = R.id.imageBack2;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageBack2);
                                    if (imageView3 != null) {
                                        missingId = R.id.imageNext;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.imageNext);
                                        if (textView2 != null) {
                                            missingId = R.id.imageNext2;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageNext2);
                                            if (imageView4 != null) {
                                                missingId = R.id.imageQuote;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageQuote);
                                                if (imageView5 != null) {
                                                    missingId = R.id.textView14;
                                                    // textView14 and toolbar are only checked for
                                                    // presence; they are not passed into the binding.
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView14)) != null) {
                                                        missingId = R.id.toolbar;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                            missingId = R.id.txtQuote;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtQuote);
                                                            if (textView4 != null) {
                                                                missingId = R.id.txtQuoteDate;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtQuoteDate);
                                                                if (textView5 != null) {
                                                                    missingId = R.id.txtQuoteTitle;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtQuoteTitle);
                                                                    if (textView6 != null) {
                                                                        // Reached only when every check above passed.
                                                                        // Arguments follow the constructor's parameter
                                                                        // order, so swapping two views of the same type here
                                                                        // would bind them to the wrong fields.
                                                                        MoreQuotesBinding moreQuotesBinding = new MoreQuotesBinding((LinearLayout) inflate, materialButton, imageView, imageView2, materialButton2, materialButton3, frameLayout, textView, imageView3, textView2, imageView4, imageView5, textView4, textView5, textView6);
                                                                        this.binding = moreQuotesBinding;
                                                                        // Using the binding's root as the content view means
                                                                        // every binding field refers to a view that is
                                                                        // actually on screen.
                                                                        setContentView(moreQuotesBinding.root);
                                                                        Intent intent = getIntent();
                                                                        // The start index falls back to 0 when there is no
                                                                        // intent, no extras bundle or no "index" key. A
                                                                        // value sent from the list screen, for example 2 for
                                                                        // the third row, is used as is.
                                                                        if (intent == null || (extras = intent.getExtras()) == null) {
                                                                            index = 0;
                                                                        } else {
                                                                            index = extras.getInt("index", 0);
                                                                        }
                                                                        // Set before showQuote runs at the end of setup, so
                                                                        // the first render uses it.
                                                                        this.currentIndex = index;
                                                                        MoreQuotesBinding moreQuotesBinding2 = this.binding;
                                                                        if (moreQuotesBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Each listener below receives this activity plus an
                                                                        // integer argument. The integers are passed through
                                                                        // unchanged, and what they select is decided inside
                                                                        // the listener classes.
                                                                        moreQuotesBinding2.btnHome.setOnClickListener(new NavigationClickListener(3, this));
                                                                        MoreQuotesBinding moreQuotesBinding3 = this.binding;
                                                                        if (moreQuotesBinding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        moreQuotesBinding3.btnSettings.setOnClickListener(new ActionClickListener(5, this));
                                                                        MoreQuotesBinding moreQuotesBinding4 = this.binding;
                                                                        if (moreQuotesBinding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        moreQuotesBinding4.btnShareQuote.setOnClickListener(new LanguageBackClickListener(this, 5));
                                                                        MoreQuotesBinding moreQuotesBinding5 = this.binding;
                                                                        if (moreQuotesBinding5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        moreQuotesBinding5.btnCopy.setOnClickListener(new app.translator.ui.ActionClickListener(6, this));
                                                                        MoreQuotesBinding moreQuotesBinding6 = this.binding;
                                                                        if (moreQuotesBinding6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        moreQuotesBinding6.btnTranslate.setOnClickListener(new app.ui.actions.ActionClickListener(4, this));
                                                                        MoreQuotesBinding moreQuotesBinding7 = this.binding;
                                                                        if (moreQuotesBinding7 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Both next views and both back views get separate
                                                                        // listener instances. showQuote reads currentIndex
                                                                        // afresh each time, so the screen follows an index
                                                                        // change only once showQuote runs again.
                                                                        moreQuotesBinding7.imageNext.setOnClickListener(new ButtonClickListener(5, this));
                                                                        MoreQuotesBinding moreQuotesBinding8 = this.binding;
                                                                        if (moreQuotesBinding8 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        moreQuotesBinding8.imageNext2.setOnClickListener(new NextClickCallback(3, this));
                                                                        MoreQuotesBinding moreQuotesBinding9 = this.binding;
                                                                        if (moreQuotesBinding9 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        moreQuotesBinding9.imageBack.setOnClickListener(new BackClickCallback(4, this));
                                                                        if (this.binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        this.binding.imageBack2.setOnClickListener(new translator.ui.nav.ButtonClickListener(4, this));
                                                                        // The first render happens only after currentIndex
                                                                        // is set and all listeners are attached.
                                                                        showQuote();
                                                                        HashMap<String, ?> adCache = NativeAdManager.loadedAds;
                                                                        // Ad request parameters come from NativeAdManager.
                                                                        // Each one's adUnitId is overwritten with the quotes
                                                                        // native value from the remote ad settings before
                                                                        // any of them is shown, so this loop must stay ahead
                                                                        // of the showAdMobBanner call.
                                                                        List createRequests = NativeAdManager.loadAds(this);
                                                                        Iterator it = createRequests.iterator();
                                                                        while (it.hasNext()) {
                                                                            ((BannerAdRequestParams) it.next()).adUnitId = getRemoteAdSettings().getQuotes_native().getValue();
                                                                        }
                                                                        if (this.binding != null) {
                                                                            // The ad is placed into frameNativeAd using the
                                                                            // native_ad_layout_media_2 layout. Returning here
                                                                            // skips the missing-view throw that closes the
                                                                            // method.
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null. getResourceName turns the
        // recorded id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
