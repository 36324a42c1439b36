/*
 * Binds the auth_verification_host_fragment layout, a LinearLayout root holding a FrameLayout
 * container and a plain View. inflate creates the view tree and hands it to bind, which requires
 * both children and casts the root to LinearLayout.
 */
package ru.gardetra.sbis.login.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.verification.R;

public final class AuthVerificationHostFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout authVerificationHostContainer;

    /**
     * Typed only as View, so callers get no widget-specific methods for it.
     */
    @NonNull
    public final View authVerificationHostFakeStatusBar;

    private AuthVerificationHostFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout authVerificationHostContainer, @NonNull View authVerificationHostFakeStatusBar) {
        this.rootView = rootView;
        this.authVerificationHostContainer = authVerificationHostContainer;
        this.authVerificationHostFakeStatusBar = authVerificationHostFakeStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthVerificationHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthVerificationHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens by hand after inflating with attachToRoot false, so the returned root
        // is the inflated LinearLayout; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.auth_verification_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthVerificationHostFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The container is looked up first, then the status bar view; the first null leaves id
        // holding that view's ID for the exception below.
        missingId: {
            id = R.id.auth_verification_host_container;
            FrameLayout authVerificationHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (authVerificationHostContainer == null) {
                break missingId;
            }

            id = R.id.auth_verification_host_fake_status_bar;
            View authVerificationHostFakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (authVerificationHostFakeStatusBar == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other type throws
            // ClassCastException here.
            return new AuthVerificationHostFragmentBinding((LinearLayout) rootView, authVerificationHostContainer,
                    authVerificationHostFakeStatusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
