/*
 * Binds the host fragment layout: a FrameLayout root holding an inner FrameLayout container and a
 * toolbar view. bind looks up the two child ids, reuses the root as the third reference, and
 * throws a NullPointerException naming the first id it could not find.
 */
package ru.gardetra.sbis.my_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.my_profile.R;

/**
 * Typed view references for the my_profile_host_fragment layout.
 */
public final class MyProfileHostFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout myProfileContainerMvi;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View myProfileHostTabletToolbar;

    /**
     * Refers to the same object as rootView, since bind takes it from the root instead of a
     * lookup.
     */
    @NonNull
    public final FrameLayout myProfileRootContainer;

    private MyProfileHostFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout myProfileContainerMvi, @NonNull View myProfileHostTabletToolbar,
            @NonNull FrameLayout myProfileRootContainer) {
        this.rootView = rootView;
        this.myProfileContainerMvi = myProfileContainerMvi;
        this.myProfileHostTabletToolbar = myProfileHostTabletToolbar;
        this.myProfileRootContainer = myProfileRootContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyProfileHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyProfileHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind sees the new tree; with attachToParent true the root is added
        // below, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.my_profile_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyProfileHostFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.my_profile_container_mvi;
            FrameLayout myProfileContainerMvi = ViewBindings.findChildViewById(rootView, id);
            if (myProfileContainerMvi == null) {
                break missingId;
            }

            id = R.id.my_profile_host_tablet_toolbar;
            View myProfileHostTabletToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myProfileHostTabletToolbar == null) {
                break missingId;
            }

            // No lookup is made because findChildViewById does not match rootView itself; the root
            // is the view this reference names, and a root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout myProfileRootContainer = (FrameLayout) rootView;

            return new MyProfileHostFragmentBinding((FrameLayout) rootView, myProfileContainerMvi,
                    myProfileHostTabletToolbar, myProfileRootContainer);
        }
        // Reached only after a break; the resource name of the failing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
