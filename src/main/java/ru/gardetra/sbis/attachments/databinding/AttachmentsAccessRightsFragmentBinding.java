/*
 * View binding for the access rights screen layout: a FrameLayout root that holds a fragment
 * container, a list and a provide button. Inflation always goes through bind, which resolves all
 * three views at once, so a binding exists only when every view is found.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.stubview.support.StubSupportListView;

/**
 * Класс привязки представлений для макета {@code attachments_access_rights_fragment}.
 */
public final class AttachmentsAccessRightsFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout attachmentsFragmentContainer;

    @NonNull
    public final StubSupportListView attachmentsList;

    @NonNull
    public final Button attachmentsProvideBtn;

    private AttachmentsAccessRightsFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout attachmentsFragmentContainer,
            @NonNull StubSupportListView attachmentsList,
            @NonNull Button attachmentsProvideBtn) {
        this.rootView = rootView;
        this.attachmentsFragmentContainer = attachmentsFragmentContainer;
        this.attachmentsList = attachmentsList;
        this.attachmentsProvideBtn = attachmentsProvideBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsAccessRightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsAccessRightsFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for its layout params. Attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.attachments_access_rights_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsAccessRightsFragmentBinding bind(@NonNull View rootView) {
        // requireViewById throws IllegalArgumentException when a view is absent. The root cast
        // throws ClassCastException unless the layout root is a FrameLayout.
        return new AttachmentsAccessRightsFragmentBinding(
                (FrameLayout) rootView,
                rootView.requireViewById(R.id.attachments_fragment_container),
                rootView.requireViewById(R.id.attachments_list),
                rootView.requireViewById(R.id.attachments_provide_btn));
    }
}
