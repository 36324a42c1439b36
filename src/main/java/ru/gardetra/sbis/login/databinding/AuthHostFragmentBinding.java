/*
 * Binds the host layout, whose only view is its FrameLayout root, used as a container. There are
 * no child lookups, so bind only checks for null and casts the root.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.login.R;

/**
 * Контейнер для фрагментов входа в приложение
 */
public final class AuthHostFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root: the container is the layout's top view, so bind needs no child
     * lookup.
     */
    @NonNull
    public final FrameLayout authContainer;

    private AuthHostFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout authContainer) {
        this.rootView = rootView;
        this.authContainer = authContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.auth_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthHostFragmentBinding bind(@NonNull View rootView) {
        // This null check is the only failure before the cast, since no children are looked up; a
        // root that is not a FrameLayout throws ClassCastException on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout authContainer = (FrameLayout) rootView;

        return new AuthHostFragmentBinding((FrameLayout) rootView, authContainer);
    }
}
