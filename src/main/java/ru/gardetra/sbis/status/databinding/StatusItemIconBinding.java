/*
 * Wraps the status_item_icon layout, whose root is a FrameLayout holding one IconicsImageView, so
 * callers reach that icon through a typed field instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, which also works on a view inflated
 * elsewhere.
 */
package ru.gardetra.sbis.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import ru.gardetra.sbis.status.R;

/**
 * A view binding class for a View of {@link ru.gardetra.sbis.status.R.layout#status_item_icon}
 */
public final class StatusItemIconBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IconicsImageView iconView;

    private StatusItemIconBinding(@NonNull FrameLayout rootView, @NonNull IconicsImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params. Attaching
        // is done separately below, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.status_item_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusItemIconBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the error path while id
        // still holds the identifier that was not found. That id is then turned into its resource
        // name for the exception message.
        missingId: {
            id = R.id.icon_view;
            IconicsImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new StatusItemIconBinding((FrameLayout) rootView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
