/*
 * Hosts the translator's bottom-navigation screens and routes into them from intent extras.
 * onCreate binds the layout by hand, seeds default language rows through HomeViewModel observers
 * and applies a title extra. It then wires the bottom bar to the NavController and opens a
 * destination chosen by the "key" extra, or an image screen for the "path" extra; onNewIntent
 * repeats a smaller form of that routing. selectedNavItem tracks the open bottom-bar item, so
 * reselecting it does nothing. The back callback is added on each resume and removed on each
 * pause, and it chooses between leaving and popping based on the "from" extra.
 */
package com.valretec.translator.ui.activities;

import androidx.navigation.Navigation;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdsDestinationListener;
import com.valretec.translator.databinding.ActivityDashboardBinding;
import com.valretec.translator.databinding.DashboardContentBinding;
import app.home.callbacks.HomeViewModel;

import androidx.viewbinding.ViewBindings;

import app.entities.LangSEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.valretec.translator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.material.navigation.NavigationBarView;

import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.text.StringsKt;
import androidx.navigation.ui.NavigationUI;


import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import androidx.core.view.WindowCompat;

import androidx.core.os.BundleKt;

import app.prefs.AppPreferences;

public final class DashboardUIActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener {
    /**
     * Compared with a 0-or-1 home flag in the back handler; the static block sets it to 0.
     */
    public static final int NONE;
    /**
     * Set in onCreate after all child views are found; it supplies the bottom bar and the
     * translate button.
     */
    public ActivityDashboardBinding binding;

    /**
     * Looked up from the nav host fragment in onCreate, onNewIntent and each bottom-bar selection;
     * any use before onCreate assigns it throws.
     */
    public NavController navController;
    /**
     * NONE mode skips locking, so getViewModel must only be called from the main thread; the first
     * call resolves the model through DashboardViewModelInitializer.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DashboardViewModelInitializer(this));
    /**
     * Starts at 1; the home-visibility observer acts only while it equals R.id.navigation_home.
     */
    public int currentNavId = 1;

    /**
     * Enabled from creation. onResume adds it to the dispatcher and onPause removes it, so it
     * handles back only while the activity is resumed.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            DashboardUIActivity dashboardUIActivity = DashboardUIActivity.this;
            // getIntent still returns the intent that started the activity, because onNewIntent
            // does not call setIntent.
            Intent intent = dashboardUIActivity.getIntent();
            String str = null;
            BaseBundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null) {
                str = extras.getString("from", "");
            }
            // The match is case-sensitive. A missing bundle or extra leaves str null or empty,
            // which matches neither case and falls through to the navigation branch.
            if (StringsKt.equals(str, "remoteDash", false)) {
                // Coming from the remote dashboard, back opens RemoteDashUIActivity with the
                // activities above it cleared, then closes this one.
                Intent intent2 = new Intent(dashboardUIActivity, RemoteDashUIActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dashboardUIActivity.startActivity(intent2);
                dashboardUIActivity.finish();
            } else if (StringsKt.equals(str, "quotes", false)) {
                // Coming from quotes, back only closes this screen.
                dashboardUIActivity.finish();
            } else {
                NavController navController = dashboardUIActivity.navController;
                if (navController != null) {
                    NavDestination destination = navController.getCurrentDestination();
                    // The ternary gives 1 on the home destination, and 0 elsewhere or when there
                    // is no destination. Comparing with NONE (0) therefore pops one level when
                    // away from home: on the dictionary screen it pops, and on home it finishes
                    // the activity.
                    if ((destination == null || destination.getId() != R.id.navigation_home ? 0 : 1) == NONE) {
                        NavController navController2 = dashboardUIActivity.navController;
                        if (navController2 != null) {
                            navController2.popBackStack();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    } else {
                        dashboardUIActivity.finish();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
        }
    };

    /**
     * The bottom-bar item treated as open. onCreate sets it to the destination reached after
     * routing, and onNavigationItemSelected updates it on each change.
     */
    public int selectedNavItem = R.id.navigation_home;

    static {
        NONE = 0;
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Reselecting the open item returns false and leaves the back stack alone.
        if (this.selectedNavItem == menuItem.getItemId()) {
            return false;
        }
        int itemId = menuItem.getItemId();
        this.selectedNavItem = itemId;
        // The controller is looked up again each time; findNavController throws
        // IllegalStateException if no controller is set on that view.
        this.navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_dashboard);
        // The current destination is popped before the selected one is pushed, so tabs replace one
        // another instead of stacking.
        this.navController.popBackStack();
        NavController navController3 = this.navController;
        if (navController3 != null) {
            // Navigates with no arguments or options, so the item id must name a destination in
            // the nav graph, or navigate throws.
            navController3.navigate(itemId, (Bundle) null, (NavOptions) null);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    /**
     * All routing needs the nav host from the layout, so the view lookups and setContentView come
     * first. A missing child view stops onCreate with an exception before any observer or
     * navigation is set up.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Bundle extras;
        String str;
        boolean z = false;
        // Turning off decor fitting lets content draw behind the system bars; it is done before
        // the content view is set.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(bundle);
        // Inflated without a parent, then each required child is found by id; a missing one throws
        // NullPointerException naming the resource.
        View inflate = getLayoutInflater().inflate(R.layout.activity_dashboard, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.content);
        if (findChildViewById == null) {
            String resourceName2 = inflate.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // Tracks which child view is being looked up, for the error message.
        int i3 = R.id.floatingTranslateButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(findChildViewById, R.id.floatingTranslateButton);
        if (imageView != null) {
            i3 = R.id.frame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(findChildViewById, R.id.frame);
            if (frameLayout != null) {
                i3 = R.id.nav_view;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(findChildViewById, R.id.nav_view);
                if (bottomNavigationView != null) {
                    // The binding is built only once the content view and its three children are
                    // all found.
                    this.binding = new ActivityDashboardBinding(constraintLayout, new DashboardContentBinding((ConstraintLayout) findChildViewById, imageView, frameLayout, bottomNavigationView));
                    setContentView(constraintLayout);
                    Bundle extras2 = getIntent().getExtras();
                    // Creates the shared preferences object on first use, names it after the
                    // package plus "_preferences", and keeps it in a static field.
                    if (AppPreferences.preferences == null) {
                        AppPreferences.preferences = getSharedPreferences(getPackageName() + "_preferences", 0);
                    }
                    if (extras2 != null) {
                        extras2.getString("key");
                    }

                    // Stores a default entry when none exists yet.
                    final class DefaultAccountInitializer extends Lambda implements Function1 {
                        DefaultAccountInitializer() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            if (o == null) {
                                LangSEntity entity = new LangSEntity(0L, "", "", true, true, 1);
                                DashboardUIActivity.this.getViewModel().insertLanguage(entity);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // The observer is tied to this activity's lifecycle, so it fires only while
                    // the activity is at least started and is removed on destroy. Each null
                    // emission calls insertLanguage again.
                    getViewModel().defaultAccount.observe(this, new FunctionObserver(new DefaultAccountInitializer()));

                    // Stores Spanish as the default entry when none exists yet.
                    final class SpanishLanguageInitializer extends Lambda implements Function1 {
                        SpanishLanguageInitializer() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            if (o == null) {
                                LangSEntity entity = new LangSEntity(0L, "Spanish", "es", false, false, 1);
                                DashboardUIActivity.this.getViewModel().insertLanguage(entity);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Same pattern for the Spanish entry, inserted with code "es" when
                    // spanishLanguage emits null.
                    getViewModel().spanishLanguage.observe(this, new FunctionObserver(new SpanishLanguageInitializer()));

                    Intent intent2 = getIntent();
                    if (intent2 != null) {
                        extras = intent2.getExtras();
                    } else {
                        extras = null;
                    }
                    if (extras != null) {
                        str = extras.getString("from", "");
                    } else {
                        str = null;
                    }
                    Bundle extras3 = getIntent().getExtras();
                    String string = extras3 != null ? extras3.getString("title") : null;
                    // z marks a missing or empty title; only a non-empty title is stored.
                    if (string == null || string.length() == 0) {
                        z = true;
                    }
                    if (!z) {
                        // The title is written directly into titleHolder and also posted to
                        // titleLive, whose observers see it on a later main-thread pass.
                        getViewModel().titleHolder.title = string;
                        getViewModel().titleLive.postValue(string);
                    }
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both views are read from the binding set earlier in this method, and the
                    // visibility handler below captures them.
                    BottomNavigationView bottomNavigationView2 = this.binding.content.navView;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "binding.content.navView");
                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView2 = this.binding.content.floatingTranslateButton;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.content.floatingTranslateButton");
                    // Must come after setContentView, because the controller is found through the
                    // nav host view in that layout.
                    NavController navController2 = Navigation.findNavController(this, R.id.nav_host_fragment_activity_dashboard);
                    this.navController = navController2;
                    NavigationUI.setupWithNavController(bottomNavigationView2, navController2);
                    // This replaces the item listener that setupWithNavController installed, so
                    // every tap goes through onNavigationItemSelected; the order of these two
                    // calls matters.
                    bottomNavigationView2.setOnItemSelectedListener(this);
                    NavController navController3 = this.navController;
                    if (navController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // AdsDestinationListener receives each destination change, along with the
                    // bottom bar and the translate button.
                    navController3.addOnDestinationChangedListener(new AdsDestinationListener(this, bottomNavigationView2, imageView2));

                    // Shows or hides the bottom bar and the translate button while on the home screen.
                    final class HomeVisibilityHandler extends Lambda implements Function1 {
                        HomeVisibilityHandler() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            Boolean visible = (Boolean) o;
                            DashboardUIActivity activity = DashboardUIActivity.this;
                            if (activity.currentNavId == R.id.navigation_home) {
                                int visibility;
                                // Only TRUE or FALSE act. After applying, the value is reset to
                                // null; that triggers this observer again but matches neither
                                // branch, so each request is handled once.
                                if (Intrinsics.areEqual(visible, Boolean.TRUE)) {
                                    visibility = View.VISIBLE;
                                    bottomNavigationView2.setVisibility(visibility);
                                    imageView2.setVisibility(visibility);
                                    activity.getViewModel().homeVisibility.setValue(null);
                                } else if (Intrinsics.areEqual(visible, Boolean.FALSE)) {
                                    visibility = View.GONE;
                                    bottomNavigationView2.setVisibility(visibility);
                                    imageView2.setVisibility(visibility);
                                    activity.getViewModel().homeVisibility.setValue(null);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    getViewModel().homeVisibility.observe(this, new FunctionObserver(new HomeVisibilityHandler()));

                    boolean z2 = true;
                    // z2 is true when "from" contains "remote" (case-sensitive). For example,
                    // "remoteDash" gives true and skips the reset to home, while "quotes" or a
                    // missing extra gives false.
                    if (!(str != null && StringsKt.indexOf(str, "remote", 0, false) >= 0)) {
                        z2 = false;
                    }
                    // i4 starts as the home id; it serves as the pop-up target below and as the
                    // fallback selected item.
                    int i4 = R.id.navigation_home;
                    if (!z2) {
                        // Without a remote origin, the current destination is popped and home is
                        // opened fresh before any key routing.
                        NavController navController4 = this.navController;
                        if (navController4 != null) {
                            navController4.popBackStack();
                            NavController navController5 = this.navController;
                            if (navController5 != null) {
                                navController5.navigate(R.id.navigation_home, (Bundle) null, (NavOptions) null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                    // Every key route below passes from=remoteDash to its destination.
                    Bundle args = BundleKt.bundleOf(new Pair<>("from", "remoteDash"));
                    // Built with i4, the home id, as the pop-up target and with inclusive set to
                    // true, so routed screens replace home on the back stack instead of stacking
                    // on it.
                    NavOptions navOptions = new NavOptions(false, false, i4, true, false, -1, -1, -1, -1);
                    if (extras2 != null) {
                        String str2 = extras2.getString("key");
                        if (str2 != null) {
                            // Each known key opens one destination; an unrecognized key navigates
                            // nowhere but still updates selectedNavItem below.
                            switch (str2) {
                                case "cam": {
                                    NavController navController6 = this.navController;
                                    if (navController6 != null) {
                                        navController6.navigate(R.id.navigation_notifications, args, navOptions);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                                        throw null;
                                    }
                                }
                                case "dic": {
                                    NavController navController7 = this.navController;
                                    if (navController7 != null) {
                                        navController7.navigate(R.id.navigation_dictionary, args, navOptions);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                                        throw null;
                                    }
                                }
                                case "fav": {
                                    NavController navController8 = this.navController;
                                    if (navController8 != null) {
                                        navController8.navigate(R.id.favouriteFragment, args, navOptions);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                                        throw null;
                                    }
                                }
                                case "multi": {
                                    NavController navController10 = this.navController;
                                    if (navController10 != null) {
                                        navController10.navigate(R.id.navigation_multiTranslation, args, navOptions);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                                        throw null;
                                    }
                                }
                                case "start": {
                                    // The "text" extra is forwarded only for the "start" key.
                                    if (extras2.containsKey("text")) {
                                        args.putString("text", extras2.getString("text"));
                                    }
                                    NavController navController9 = this.navController;
                                    if (navController9 != null) {
                                        navController9.navigate(R.id.navigation_home, args, navOptions);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                                        throw null;
                                    }
                                }
                                case "voice": {
                                    NavController navController11 = this.navController;
                                    if (navController11 != null) {
                                        navController11.navigate(R.id.navigation_dashboard, args, navOptions);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                                        throw null;
                                    }
                                }
                                case "settings": {
                                    NavController navController12 = this.navController;
                                    if (navController12 != null) {
                                        navController12.navigate(R.id.settingsFragment, args, navOptions);
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                                        throw null;
                                    }
                                }
                                default:
                                    break;
                            }
                        }
                        // Runs for any non-null extras, even without a key. It takes the current
                        // destination's id, or home when there is none, so the reselect check
                        // matches where routing ended.
                        NavController navController13 = this.navController;
                        if (navController13 != null) {
                            NavDestination destination = navController13.getCurrentDestination();
                            if (destination != null) {
                                i4 = destination.getId();
                            }
                            this.selectedNavItem = i4;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                    // An image path opens the image screen last, on top of whatever the key
                    // routing opened, with the path passed as "uri".
                    if (!(extras2 == null || extras2.getString("path") == null)) {
                        Bundle pathArgs = BundleKt.bundleOf(new Pair<>("uri", extras2.getString("path")));
                        NavController navController14 = this.navController;
                        if (navController14 != null) {
                            navController14.navigate(R.id.imageFragment, pathArgs, (NavOptions) null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                    return;
                }
            }
        }
        // Reached when the floating button, the frame or the nav bar is missing.
        String resourceName = findChildViewById.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles intents delivered to the already-running activity; getIntent is not replaced, so the
     * back handler still reads the original "from" extra.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle;
        if (intent != null) {
            bundle = intent.getExtras();
        } else {
            bundle = null;
        }
        this.navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_dashboard);
        if (bundle != null) {
            bundle.getString("key");
        }
        // Routes with fewer keys than onCreate (no fav, start or settings), with no arguments or
        // options, and without updating selectedNavItem.
        if (bundle != null) {
            String str2 = bundle.getString("key");
            if (str2 != null) {
                switch (str2) {
                    case "cam": {
                        NavController navController2 = this.navController;
                        if (navController2 != null) {
                            navController2.navigate(R.id.navigation_notifications, (Bundle) null, (NavOptions) null);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                    case "dic": {
                        NavController navController3 = this.navController;
                        if (navController3 != null) {
                            navController3.navigate(R.id.navigation_dictionary, (Bundle) null, (NavOptions) null);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                    case "multi": {
                        NavController navController4 = this.navController;
                        if (navController4 != null) {
                            navController4.navigate(R.id.navigation_multiTranslation, (Bundle) null, (NavOptions) null);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                    case "voice": {
                        NavController navController5 = this.navController;
                        if (navController5 != null) {
                            navController5.navigate(R.id.navigation_dashboard, (Bundle) null, (NavOptions) null);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                    default:
                        break;
                }
            }
            // As in onCreate, the image path is handled after the key, so the image screen ends up
            // on top.
            if (bundle.getString("path") != null) {
                String path = bundle.getString("path");
                Bundle args = BundleKt.bundleOf(new Pair<>("uri", path));
                NavController navController6 = this.navController;
                if (navController6 != null) {
                    navController6.navigate(R.id.imageFragment, args, (NavOptions) null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Detach the back callback while the screen is not in front.
        // onResume adds the callback again, so each resume registers it anew.
        this.backPressedCallback.remove();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered with this activity as lifecycle owner, so the dispatcher also drops it on
        // destroy; onPause removes it sooner.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getWindow().setSoftInputMode(32);
    }
}
