/*
 * Shows an image whose URI string arrives as a navigation argument and ties it to the
 * activity-wide HomeViewModel. onCreate turns the argument into imageUri, and onCreateView builds
 * binding. onViewCreated then loads imageUri into viewFinder with Glide, attaches the button
 * listeners and observes the view model's result, status and two language values. A successful
 * request-69 result replaces imageUri with the returned output URI and reloads it, while a failed
 * one navigates up. binding lives only from onCreateView to onDestroyView, while imageUri and the
 * view model outlast it; navigateToResult and showInvalidImage act only while binding exists.
 */
package com.valretec.translator.ui.notifications;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import com.valretec.translator.R;
import com.google.android.material.button.MaterialButton;

import app.listeners.CaptureClickListener;
import app.listeners.ImageClickListener;
import app.listeners.PickerClickListener;

import app.ui.actions.ActionClickListener;
import app.ui.actions.ButtonClickListener;


import java.io.File;

import app.home.callbacks.HomeClickListener;
import app.home.callbacks.HomeViewModel;


import kotlin.Lazy;

import com.valretec.translator.databinding.ImageFragBinding;

public final class ImageFrag extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     * The lifecycle methods below require it, while navigateToResult and showInvalidImage skip
     * their work when it is null.
     */
    public ImageFragBinding binding;
    /**
     * Starts from the navigation argument in onCreate and is replaced by the output URI of a
     * successful request-69 result. Because onCreate runs once per instance, a recreated view
     * reloads the latest value, not the original argument.
     */
    public Uri imageUri;
    /**
     * Reads ImageFragArgs lazily from the bundle that ArgumentsProvider returns, and that provider
     * throws IllegalStateException when the fragment has no arguments.
     */
    public final i2.NavArgsLazy<ImageFragArgs> navArgs = new i2.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ImageFragArgs.class), new ArgumentsProvider(this));
    /**
     * Created with LazyThreadSafetyMode.NONE, so there is no locking and the first getValue should
     * come from a single thread, normally the main one.
     */
    public final Lazy viewModelLazy;

    public ImageFrag() {
        // Only the lazy is set up here. requireActivity runs on the first getViewModel call, so
        // the fragment must be attached by then or it throws IllegalStateException.
        ActivityProvider activityProvider = new ActivityProvider(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, activityProvider));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ImageFragBinding imageFragBinding = this.binding;
        // binding must exist here or checkNotNull throws NullPointerException. Both buttons are
        // re-enabled for any result, whatever its codes.
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.btnCrop.setEnabled(true);
        imageFragBinding.cameraCaptureButton.setEnabled(true);
        // Only request code 69 together with RESULT_OK (-1) loads a new image. For example,
        // resultCode 0 with code 69 takes the else branch and navigates up, and any other request
        // code only re-enables the buttons.
        if (resultCode == -1 && requestCode == 69) {
            // A null intent, or one without the OutputUri extra, leaves imageUri null.
            this.imageUri = intent != null ? (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri") : null;
            Context context = getContext();
            if (context != null) {
                // Loads imageUri as a Bitmap into viewFinder. Nothing is loaded when getContext() returns
                // null.
                com.bumptech.glide.Glide.with(context).asBitmap().skipMemoryCache(true).load(this.imageUri).into(imageFragBinding.viewFinder);
            }
        } else if (requestCode == 69) {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uri.parse does no validation, so any argument string yields a Uri here.
        this.imageUri = Uri.parse(this.navArgs.getValue().getImageUri());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the fragment machinery attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_image, viewGroup, false);
        // missingId is set to each ID just before its lookup, so when a lookup returns null the
        // nested ifs fall through and the exception below names that ID. For example, if btnHome
        // is absent, missingId is R.id.btnHome when the chain exits.
        int missingId = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (imageView != null) {
            missingId = R.id.btnCrop;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnCrop);
            if (imageView2 != null) {
                missingId = R.id.btnHome;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnHome);
                if (imageView3 != null) {
                    missingId = R.id.btnSettings;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnSettings);
                    if (imageView4 != null) {
                        missingId = R.id.btnSwap;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnSwap);
                        if (imageView5 != null) {
                            missingId = R.id.camera_capture_button;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.camera_capture_button);
                            if (materialButton != null) {
                                // constraintLayout7, progressBar387, textView14, textView2687 and
                                // toolbar are only checked for presence and are not kept in the
                                // binding.
                                missingId = R.id.constraintLayout7;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout7)) != null) {
                                    missingId = R.id.interProg9;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.interProg9);
                                    if (constraintLayout != null) {
                                        missingId = R.id.languageOneDropDown;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.languageOneDropDown);
                                        if (textView != null) {
                                            missingId = R.id.languageTwoDropDown;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.languageTwoDropDown);
                                            if (textView2 != null) {
                                                missingId = R.id.progressBar387;
                                                if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar387)) != null) {
                                                    missingId = R.id.textView14;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView14)) != null) {
                                                        missingId = R.id.textView2687;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView2687)) != null) {
                                                            missingId = R.id.toolbar;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                missingId = R.id.view2;
                                                                View view2 = ViewBindings.findChildViewById(inflate, R.id.view2);
                                                                if (view2 != null) {
                                                                    missingId = R.id.view3;
                                                                    View view3 = ViewBindings.findChildViewById(inflate, R.id.view3);
                                                                    if (view3 != null) {
                                                                        missingId = R.id.view4;
                                                                        View view4 = ViewBindings.findChildViewById(inflate, R.id.view4);
                                                                        if (view4 != null) {
                                                                            missingId = R.id.view9;
                                                                            View view9 = ViewBindings.findChildViewById(inflate, R.id.view9);
                                                                            if (view9 != null) {
                                                                                missingId = R.id.viewFinder;
                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.viewFinder);
                                                                                if (imageView6 != null) {
                                                                                    // The root must itself be a ConstraintLayout, or
                                                                                    // this cast throws ClassCastException.
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                                    // The binding takes fifteen views: the root plus the
                                                                                    // fourteen children found above, in the
                                                                                    // constructor's order.
                                                                                    this.binding = new ImageFragBinding(constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5, materialButton, constraintLayout, textView, textView2, view2, view3, view4, view9, imageView6);
                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                                                                    return constraintLayout2;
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
            }
        }
        // getResourceName returns a package:type/entry name, for example one ending in id/btnHome,
        // which goes into the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree go while the fragment itself may live on,
        // for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ImageFragBinding imageFragBinding = this.binding;
        // binding is set by now, because onResume comes after onCreateView and onViewCreated.
        Intrinsics.checkNotNull(imageFragBinding);
        // The progress hides, and translation and recognition state are reset, so stale
        // output is not shown again.
        imageFragBinding.interProg9.setVisibility(View.GONE);
        getViewModel().resetTranslation();
        getViewModel().resetRecognition();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageFragBinding imageFragBinding = this.binding;
        Intrinsics.checkNotNull(imageFragBinding);
        // The capture button starts enabled; onActivityResult also re-enables it along with
        // btnCrop.
        imageFragBinding.cameraCaptureButton.setEnabled(true);
        Context context = getContext();
        if (context != null) {
            // skipMemoryCache(true) means Glide decodes the bitmap again instead of reusing one
            // held in its memory cache for the same URI.
            com.bumptech.glide.Glide.with(context).asBitmap().skipMemoryCache(true).load(this.imageUri).into(imageFragBinding.viewFinder);
        }
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.btnSettings.setOnClickListener(new app.translator.ui.ActionClickListener(4, this));
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.btnHome.setOnClickListener(new ActionClickListener(2, this));
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.btnClose.setOnClickListener(new ButtonClickListener(3, this));
        // A Ref.ObjectRef gives the capture button's listener a mutable String slot that outlives
        // a single click; it starts empty.
        Ref.ObjectRef textRef = new Ref.ObjectRef();
        textRef.element = "";
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.cameraCaptureButton.setOnClickListener(new PickerClickListener(this, 1, textRef));
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.btnCrop.setOnClickListener(new HomeClickListener(3, this));
        // getActivity returns null when the fragment is detached, and then no media directory is
        // chosen.
        Context hostContext = getActivity();
        File mediaDir = null;
        if (hostContext != null) {
            File[] externalMediaDirs = hostContext.getExternalMediaDirs();
            if (externalMediaDirs != null) {
                // An empty array counts as no media directory; otherwise the first entry, which
                // may itself be null, is used.
                File firstMediaDir = externalMediaDirs.length == 0 ? null : externalMediaDirs[0];
                if (firstMediaDir != null) {
                    // The app_name string names the subfolder. The result of mkdirs is not
                    // checked; whether the folder exists is tested below instead.
                    mediaDir = new File(firstMediaDir, getResources().getString(R.string.app_name));
                    mediaDir.mkdirs();
                }
            }
        }
        // Without a usable media directory, the internal files directory is required instead.
        if (mediaDir == null || !mediaDir.exists()) {
            Context filesContext = getActivity();
            // checkNotNull throws NullPointerException when there is no activity or getFilesDir
            // returns null.
            Intrinsics.checkNotNull(filesContext != null ? filesContext.getFilesDir() : null);
        }
        // Observers tied to getViewLifecycleOwner stop at onDestroyView and are removed, so a
        // recreated view adds fresh ones without duplicates. Each wrapper forwards values to a
        // handler that holds this fragment.
        getViewModel().result.observe(getViewLifecycleOwner(), new ImageObserverWrapper(new ResultHandler(this)));
        getViewModel().status.observe(getViewLifecycleOwner(), new ImageObserverWrapper(new StatusHandler(this)));
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.languageOneDropDown.setOnClickListener(new translator.ui.nav.ButtonClickListener(3, this));
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.languageTwoDropDown.setOnClickListener(new CaptureClickListener(3, this));
        Intrinsics.checkNotNull(imageFragBinding);
        imageFragBinding.btnSwap.setOnClickListener(new ImageClickListener(7, this));
        // The labels show the saved languages, and again after a swap or a pick.
        getViewModel().languageOne.observe(getViewLifecycleOwner(), new SettingsObserver(this));
        getViewModel().languageTwo.observe(getViewLifecycleOwner(), new SettingsObserverTwo(this));
        // LiveData hands its current value to each new observer once the view is started, so the
        // labels show any value already held when observation begins.
        getViewModel().updateFromLanguage();
        getViewModel().updateNativeLanguage();
    }

    public final HomeViewModel getViewModel() {
        // Each call returns the same instance. The first call runs ViewModelInitializer, which
        // resolves HomeViewModel in the activity's ViewModelStore so other fragments of that
        // activity can share it.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    public final void navigateToResult(String text) {
        // Does nothing when binding is null, for example after onDestroyView.
        ImageFragBinding imageFragBinding = this.binding;
        if (imageFragBinding != null) {
            Intrinsics.checkNotNull(imageFragBinding);
            // The progress overlay is shown while navigation starts.
            imageFragBinding.interProg9.setVisibility(View.VISIBLE);
            // setValue must run on the main thread, and LiveData throws IllegalStateException
            // otherwise. For example, navigateToResult("hola") sets sourceText and request.text to
            // "hola" and navigates with from=cam_result.
            getViewModel().sourceText.setValue(text);
            getViewModel().request.text = text;
            // ResultArgs carries its arguments in its own map, and only the from key is set.
            ResultArgs resultArgs = new ResultArgs();
            resultArgs.arguments.put("from", "cam_result");
            NavHostFragment.findNavController(this).navigate(resultArgs);
        }
    }

    public final void showInvalidImage() {
        ImageFragBinding imageFragBinding = this.binding;
        if (imageFragBinding != null) {
            Intrinsics.checkNotNull(imageFragBinding);
            imageFragBinding.interProg9.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Invalid Image!", Toast.LENGTH_SHORT).show();
            // The back press goes through the activity's OnBackPressedDispatcher, so registered
            // callbacks run before the default back handling.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** Swaps the saved source and native languages and shows both again. */
    public final void swapLanguages() {
        // Both values are read before either is written, since writing first would lose one. For
        // example, from en and native fr become from fr and native en.
        String fromLanguage = app.prefs.AppPreferences.Store.getString("from_lang_key");
        String nativeLanguage = app.prefs.AppPreferences.Store.getString("native_lang_key");
        app.prefs.AppPreferences.Store.savePreferences("native_lang_key", fromLanguage);
        app.prefs.AppPreferences.Store.savePreferences("from_lang_key", nativeLanguage);
        getViewModel().updateFromLanguage();
        getViewModel().updateNativeLanguage();
    }
}
