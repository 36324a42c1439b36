/*
 * Wraps the inflated attachments_floating_panel view tree in a holder with typed access to its
 * floating button panel. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds the panel by ID, casts the root to FrameLayout and returns the holder; if the panel is
 * absent, it throws a NullPointerException carrying the panel's resource name.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.attachments.R;

/**
 * Binding for attachments_floating_panel
 */
public final class AttachmentsFloatingPanelBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisFloatingButtonPanel floatingPanel;

    private AttachmentsFloatingPanelBinding(@NonNull FrameLayout rootView,
            @NonNull SbisFloatingButtonPanel floatingPanel) {
        this.rootView = rootView;
        this.floatingPanel = floatingPanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsFloatingPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsFloatingPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, so bind can cast it; the
        // parent only supplies layout params, and attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.attachments_floating_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsFloatingPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.floatingPanel;
            SbisFloatingButtonPanel floatingPanel = ViewBindings.findChildViewById(rootView, id);
            if (floatingPanel == null) {
                break missingId;
            }

            return new AttachmentsFloatingPanelBinding((FrameLayout) rootView, floatingPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
