package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The minified androidx.fragment.app.Fragment the recovered fragments are written against: each
 * lifecycle call runs the real one, then the hook under its minified name (I onCreate, J
 * onCreateView, L onDestroyView, P onPause, Q onResume, U onViewCreated, G onActivityResult), and
 * each minified accessor hands on to the real one.
 */
public class l_2 extends Fragment {
    /**
     * Where R8 left "V = true" for an inlined super call (Fragment's mCalled); the real super call is
     * made before each hook, so the write changes nothing.
     */
    public boolean V;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I(savedInstanceState);
    }

    public void I(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container, savedInstanceState);
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L();
    }

    public void L() {
    }

    @Override
    public void onPause() {
        super.onPause();
        P();
    }

    public void P() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Q();
    }

    public void Q() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        U(view);
    }

    public void U(View view) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        G(requestCode, resultCode, data);
    }

    public void G(int requestCode, int resultCode, Intent data) {
    }

    public final Context s() {
        return getContext();
    }

    public final FragmentActivity q() {
        return getActivity();
    }

    public final Context Z() {
        return requireContext();
    }

    public final FragmentActivity Y() {
        return requireActivity();
    }

    public final LifecycleOwner z() {
        return getViewLifecycleOwner();
    }

    public final String y(int resId) {
        return getString(resId);
    }

    public final Resources x() {
        return getResources();
    }

    public final CreationExtras m() {
        return getDefaultViewModelCreationExtras();
    }

    public final void e0(Intent intent) {
        startActivity(intent);
    }

    public final boolean C() {
        return isAdded();
    }

    public final FragmentManager r() {
        return getParentFragmentManager();
    }
}
