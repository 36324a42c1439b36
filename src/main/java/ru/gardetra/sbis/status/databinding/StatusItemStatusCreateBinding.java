/*
 * Wraps the status_item_status_create layout, whose root is a FrameLayout that is also exposed as
 * statusCreate; inflate builds the tree and hands it to bind, which performs no child lookups.
 */
package ru.gardetra.sbis.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.status.R;

/**
 * A view binding class for a View of {@link ru.gardetra.sbis.status.R.layout#status_item_status_create}
 */
public final class StatusItemStatusCreateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout statusCreate;

    private StatusItemStatusCreateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout statusCreate) {
        this.rootView = rootView;
        this.statusCreate = statusCreate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusItemStatusCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusItemStatusCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent supplies layout params only. Adding to parent happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.status_item_status_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusItemStatusCreateBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // statusCreate is the root itself, so both fields refer to one view. A root of any type
        // other than FrameLayout makes this cast throw ClassCastException.
        FrameLayout statusCreate = (FrameLayout) rootView;

        return new StatusItemStatusCreateBinding((FrameLayout) rootView, statusCreate);
    }
}
