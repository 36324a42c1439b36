/*
 * Wraps the attachments_viewer_fragment view tree, giving typed access to a fragment container, a
 * loading indicator and a stub view under a FrameLayout root. Inflate passes the inflated root to
 * bind, which resolves the children by ID in container, progress bar, stub order. It returns the
 * holder only when all three exist; otherwise the ID last assigned to id becomes its resource name
 * in a thrown NullPointerException.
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
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.attachments.R;

/**
 * Binding for attachments_viewer_fragment
 */
public final class AttachmentsViewerFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout attachmentsFragmentContainer;

    @NonNull
    public final SbisLoadingIndicator attachmentsProgressBar;

    @NonNull
    public final StubView attachmentsStubView;

    private AttachmentsViewerFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout attachmentsFragmentContainer,
            @NonNull SbisLoadingIndicator attachmentsProgressBar,
            @NonNull StubView attachmentsStubView) {
        this.rootView = rootView;
        this.attachmentsFragmentContainer = attachmentsFragmentContainer;
        this.attachmentsProgressBar = attachmentsProgressBar;
        this.attachmentsStubView = attachmentsStubView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsViewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; adding happens below so the returned view stays
        // the layout root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.attachments_viewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsViewerFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both the progress bar and the stub view are missing, the checks stop at the
            // progress bar, so the message names attachments_progress_bar.
            id = R.id.attachments_fragment_container;
            FrameLayout attachmentsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsFragmentContainer == null) {
                break missingId;
            }

            id = R.id.attachments_progress_bar;
            SbisLoadingIndicator attachmentsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsProgressBar == null) {
                break missingId;
            }

            id = R.id.attachments_stub_view;
            StubView attachmentsStubView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsStubView == null) {
                break missingId;
            }

            // Casting the root requires the layout's root element to be a FrameLayout.
            return new AttachmentsViewerFragmentBinding((FrameLayout) rootView, attachmentsFragmentContainer, attachmentsProgressBar, attachmentsStubView);
        }
        // getResourceName turns the numeric ID into its full package, type and name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
