/*
 * Wraps the status_item_separator layout, which exposes no child views, so the binding only holds
 * its root view; inflate builds the view and hands it to bind.
 */
package ru.gardetra.sbis.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.status.R;

/**
 * A view binding class for a View of {@link ru.gardetra.sbis.status.R.layout#status_item_separator}
 */
public final class StatusItemSeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private StatusItemSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusItemSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout params. The root is added to parent by hand when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.status_item_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusItemSeparatorBinding bind(@NonNull View rootView) {
        // With no child lookups to perform, this is the only check on the argument; a null root is
        // rejected here rather than stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new StatusItemSeparatorBinding(rootView);
    }
}
