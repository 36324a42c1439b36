/*
 * Wraps the inflated PDF-viewer host layout: a FrameLayout root with a container frame, a loading
 * indicator and a stub view. Both inflate overloads end in bind, which finds the three children by
 * id and reuses the root for pdfViewerHostRoot. It builds the binding only when all three are
 * present and otherwise throws with the missing id's name.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * Binding for attachments_pdf_viewer_host_fragment
 */
public final class AttachmentsPdfViewerHostFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * This is a child FrameLayout distinct from the root, which bind finds by id among the root's
     * descendants.
     */
    @NonNull
    public final FrameLayout attachmentsFragmentPdfContainer;

    @NonNull
    public final SbisLoadingIndicator attachmentsPdfProgressBar;

    @NonNull
    public final StubView attachmentsPdfStubView;

    /**
     * Same object as rootView, cast from the view passed to bind; unlike rootView, this field is
     * public.
     */
    @NonNull
    public final FrameLayout pdfViewerHostRoot;

    private AttachmentsPdfViewerHostFragmentBinding(@NonNull FrameLayout rootView,
                                                    @NonNull FrameLayout attachmentsFragmentPdfContainer,
                                                    @NonNull SbisLoadingIndicator attachmentsPdfProgressBar,
                                                    @NonNull StubView attachmentsPdfStubView,
                                                    @NonNull FrameLayout pdfViewerHostRoot) {
        this.rootView = rootView;
        this.attachmentsFragmentPdfContainer = attachmentsFragmentPdfContainer;
        this.attachmentsPdfProgressBar = attachmentsPdfProgressBar;
        this.attachmentsPdfStubView = attachmentsPdfStubView;
        this.pdfViewerHostRoot = pdfViewerHostRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsPdfViewerHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsPdfViewerHostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only and adding happens below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.attachments_pdf_viewer_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsPdfViewerHostFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view is reported by name.
        int id;
        missingId: {
            // Lookups stop at the first absent view. For example, if the progress bar is missing,
            // id holds attachments_pdf_progress_bar and the stub view is never searched.
            id = R.id.attachments_fragment_pdf_container;
            FrameLayout attachmentsFragmentPdfContainer = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsFragmentPdfContainer == null) {
                break missingId;
            }

            id = R.id.attachments_pdf_progress_bar;
            SbisLoadingIndicator attachmentsPdfProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsPdfProgressBar == null) {
                break missingId;
            }

            id = R.id.attachments_pdf_stub_view;
            StubView attachmentsPdfStubView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsPdfStubView == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a FrameLayout, before the
            // constructor is reached.
            FrameLayout pdfViewerHostRoot = (FrameLayout) rootView;

            return new AttachmentsPdfViewerHostFragmentBinding((FrameLayout) rootView,
                    attachmentsFragmentPdfContainer, attachmentsPdfProgressBar, attachmentsPdfStubView,
                    pdfViewerHostRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
