package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in: androidx.fragment.app.Fragment under the name and the short member names the
 * decompiled pages use. The framework's lifecycle calls reach the pages' hooks through it, and
 * the short accessors hand on to Fragment's own.
 */
public class ScreenFragment extends Fragment {
    /** Fragment's "super was called" flag, which the decompiled hooks set themselves. */
    public boolean F;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        N(view);
    }

    /** onViewCreated */
    public void N(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        O(savedInstanceState);
    }

    /** onViewStateRestored */
    public void O(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        J();
    }

    /** onResume */
    public void J() {
    }

    @Override
    public void onPause() {
        super.onPause();
        I();
    }

    /** onPause */
    public void I() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        E();
    }

    /** onDestroyView */
    public void E() {
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        V(menuVisible);
    }

    /** setMenuVisibility: ViewPager2 calls it with true on the page it shows. */
    public void V(boolean menuVisible) {
    }

    public final FragmentActivity l() {
        return getActivity();
    }

    public final Context n() {
        return getContext();
    }

    public final Resources q() {
        return getResources();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final Context R() {
        return requireContext();
    }

    public final FragmentActivity Q() {
        return requireActivity();
    }

    public final LifecycleOwner t() {
        return getViewLifecycleOwner();
    }

    public final boolean w() {
        return isAdded();
    }

    public final void W(Intent intent) {
        startActivity(intent);
    }
}
