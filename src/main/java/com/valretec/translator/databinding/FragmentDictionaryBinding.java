/*
 * Binds the dictionary screen. inflate hands parent and attachToParent to LayoutInflater and
 * passes the result to bind, which casts it to LinearLayout and resolves the search field, the
 * search and close buttons, the meaning WebView, the ad frame, the loading image and the meaning
 * panel. Three fields alias others, so each such pair names the same view object.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valretec.translator.R;

/** View binding of fragment_dictionary. */
public final class FragmentDictionaryBinding implements ViewBinding {
    private final LinearLayout root;
    public final EditText textFieldWord;
    public final Button btnSearch;
    public final ImageView imgClose;
    public final WebView dicText;
    public final FrameLayout frameNativeAd;
    public final ImageView imageView19;
    public final LinearLayout lytMeaning;
    /** The meaning, the loading view and Search under the names the actions use. */
    public final LinearLayout resultLayout;
    public final ImageView loadingView;
    public final Button searchButton;

    private FragmentDictionaryBinding(LinearLayout root) {
        this.root = root;
        this.textFieldWord = root.findViewById(R.id.textFieldWord);
        this.btnSearch = root.findViewById(R.id.btnSearch);
        this.imgClose = root.findViewById(R.id.imgClose);
        this.dicText = root.findViewById(R.id.dicText);
        this.frameNativeAd = root.findViewById(R.id.frameNativeAd);
        this.imageView19 = root.findViewById(R.id.imageView19);
        this.lytMeaning = root.findViewById(R.id.lytMeaning);
        // Each alias reads a field assigned above. Java rejects reading a blank final field before
        // its assignment, so these lines must stay after the lookups.
        this.resultLayout = lytMeaning;
        this.loadingView = imageView19;
        this.searchButton = btnSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentDictionaryBinding bind(View view) {
        return new FragmentDictionaryBinding((LinearLayout) view);
    }

    public static FragmentDictionaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so bind's cast then requires the
        // parent to be a LinearLayout.
        return bind(inflater.inflate(R.layout.fragment_dictionary, parent, attachToParent));
    }
}
