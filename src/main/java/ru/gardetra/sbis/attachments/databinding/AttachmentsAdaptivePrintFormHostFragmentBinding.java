/*
 * View binding for the adaptive print form host layout. Its only view is a FrameLayout root that
 * also serves as the container, so inflate builds the view and bind needs no lookups.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.attachments.R;

/**
 * Binding for attachments_adaptive_print_form_host_fragment
 */
public final class AttachmentsAdaptivePrintFormHostFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * This refers to the same object as rootView, so both fields point at one view.
     */
    @NonNull
    public final FrameLayout attachmentsAdaptivePrintFormContainer;

    private AttachmentsAdaptivePrintFormHostFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout attachmentsAdaptivePrintFormContainer) {
        this.rootView = rootView;
        this.attachmentsAdaptivePrintFormContainer = attachmentsAdaptivePrintFormContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsAdaptivePrintFormHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsAdaptivePrintFormHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.attachments_adaptive_print_form_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsAdaptivePrintFormHostFragmentBinding bind(@NonNull View rootView) {
        // The root itself carries the container id.
        FrameLayout attachmentsAdaptivePrintFormContainer = (FrameLayout) rootView;
        // Both casts apply to the same view; a root that is not a FrameLayout throws
        // ClassCastException before the binding is made.
        return new AttachmentsAdaptivePrintFormHostFragmentBinding((FrameLayout) rootView,
                attachmentsAdaptivePrintFormContainer);
    }
}
