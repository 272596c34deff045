package com.valretec.translator.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of fragment_favorite, made by FavouriteFrag from the views it looked up. */
public final class FragmentFavoriteBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Guideline guideline;
    public final ImageView imageView16;
    public final RecyclerView rv;
    public final SwitchMaterial switch1;
    public final TextView textView11;
    public final TextView textView21;
    /** The list shown once the favourites load, and the back button, as the screen names them. */
    public final RecyclerView toggledView;
    public final ImageView buttonView;

    public FragmentFavoriteBinding(ConstraintLayout root, Guideline guideline, ImageView imageView16, RecyclerView rv, SwitchMaterial switch1, TextView textView11, TextView textView21) {
        this.root = root;
        this.guideline = guideline;
        this.imageView16 = imageView16;
        this.rv = rv;
        this.switch1 = switch1;
        this.textView11 = textView11;
        this.textView21 = textView21;
        this.toggledView = rv;
        this.buttonView = imageView16;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
