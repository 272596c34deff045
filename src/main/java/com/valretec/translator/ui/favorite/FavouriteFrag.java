/*
 * Shows the favourites screen. The constructor only sets up lazy values: a HomeViewModel resolved
 * through ViewModelFactory, and navigation arguments read through ArgumentsProvider. onCreateView
 * inflates the layout and binds its six child views, throwing when one is absent. onViewCreated
 * builds a FavoritesAdapter with selection and result callbacks and attaches it with a linear
 * layout manager. It then observes the view model's favourites and wires a button. The binding
 * field is non-null only between onCreateView and onDestroyView.
 */
package com.valretec.translator.ui.favorite;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dispatch.ObserverAdapter;

import com.valretec.translator.persistance.db.entity.TransSEntity;

import translator.ui.nav.ButtonClickListener;
import translator.ui.nav.DetailCallbackHolder;
import translator.ui.nav.FavoritesAdapter;
import translator.ui.nav.FavouriteCallbackHolder;
import translator.ui.nav.FavouriteFragArgs;
import translator.ui.nav.FavouriteResultHandler;
import translator.ui.nav.FavouriteSelectionHandler;

import app.home.callbacks.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;

import com.valretec.translator.databinding.FragmentFavoriteBinding;

public final class FavouriteFrag extends Fragment {
    public static final int STABLE;

    public FragmentFavoriteBinding binding;
    public FavoritesAdapter adapter;
    /**
     * Resolved on the first getViewModel call and then reused; LazyThreadSafetyMode.NONE does no
     * locking.
     */
    public final Lazy viewModel$delegate;
    public ArrayList<Object> items;
    public List<TransSEntity> favourites;
    /**
     * Parses FavouriteFragArgs from the fragment's arguments on first getValue; throws
     * IllegalStateException if the fragment has none.
     */
    public final i2.NavArgsLazy navArgs$delegate;

    static {
        STABLE = 0;
    }

    /**
     * Nothing is resolved here. The view model needs requireActivity(), which works only after the
     * fragment is attached.
     */
    public FavouriteFrag() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider));
        this.items = new ArrayList<>();
        this.favourites = new ArrayList<>();
        this.navArgs$delegate = new i2.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FavouriteFragArgs.class), new ArgumentsProvider(this));
        new MutableLiveData<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue parses the arguments, so a fragment started without arguments fails
        // here in onCreate.
        i2.NavArgsLazy navArgs = this.navArgs$delegate;
        ((FavouriteFragArgs) navArgs.getValue()).getFrom();
        FavouriteFragArgs args = (FavouriteFragArgs) navArgs.getValue();
        Bundle bundle = new Bundle();
        HashMap arguments = args.values;
        // A missing "from" argument falls back to "abc".
        bundle.putString("from", arguments.containsKey("from") ? (String) arguments.get("from") : "abc");
        bundle.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.valretec.translator.R.layout.fragment_favorite, container, false);
        // As in the splash screen, missingId tracks the view being checked so the exception names
        // the first one not found.
        int missingId = com.valretec.translator.R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.guideline);
        if (guideline != null) {
            missingId = com.valretec.translator.R.id.imageView16;
            ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.imageView16);
            if (imageView16 != null) {
                missingId = com.valretec.translator.R.id.rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.rv);
                if (rv != null) {
                    missingId = com.valretec.translator.R.id.switch1;
                    SwitchMaterial switch1 = (SwitchMaterial) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.switch1);
                    if (switch1 != null) {
                        missingId = com.valretec.translator.R.id.textView11;
                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.textView11);
                        if (textView11 != null) {
                            missingId = com.valretec.translator.R.id.textView21;
                            TextView textView21 = (TextView) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.textView21);
                            if (textView21 != null) {
                                // The binding keeps the root and all six children; the views used
                                // later in onViewCreated are reached only through it.
                                ConstraintLayout root = (this.binding = new FragmentFavoriteBinding((ConstraintLayout) view,
                                        guideline, imageView16, rv, switch1, textView11, textView21)).getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy; code
        // that reads it after this point gets null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The selection and result handlers both receive this fragment, so adapter events call
        // back into it; each is wrapped in a holder before being passed to the adapter together
        // with the view model.
        FavouriteSelectionHandler selectionHandler = new FavouriteSelectionHandler(this);
        FavouriteCallbackHolder favouriteCallback = new FavouriteCallbackHolder(selectionHandler);
        FavouriteResultHandler resultHandler = new FavouriteResultHandler(this);
        DetailCallbackHolder detailCallback = new DetailCallbackHolder(resultHandler);
        HomeViewModel viewModel = this.getViewModel();
        this.adapter = new FavoritesAdapter(detailCallback, favouriteCallback, viewModel);
        FragmentFavoriteBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView rv = binding.rv;
        FavoritesAdapter adapter = this.adapter;
        // adapter was assigned just above, so this branch only runs if that assignment were
        // removed.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        rv.setAdapter(adapter);
        RecyclerView layoutRv = this.binding.rv;
        getContext();
        layoutRv.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.toggledView.setVisibility(View.VISIBLE);
        // Observing with the view lifecycle owner ends the observation at onDestroyView, matching
        // the binding's lifetime, so the observer never sees a null binding.
        this.getViewModel().favouritesData.observe(this.getViewLifecycleOwner(), new ObserverAdapter(1, this));
        ButtonClickListener clickListener = new ButtonClickListener(0, this);
        this.binding.buttonView.setOnClickListener(clickListener);
    }

    /**
     * The first call resolves the view model through ViewModelFactory, so it must come after the
     * fragment is attached to an activity.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }
}
