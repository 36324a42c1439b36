/*
 * Wraps the attachments_html_previewer_fragment view tree, exposing its web view, stub view and
 * loading indicator under a FrameLayout root. Both inflate overloads end in bind, which resolves
 * the three children by ID and builds the holder only when all of them exist. The local id always
 * holds the ID currently being looked up, so breaking out of the labelled block reports exactly
 * the first child that was not found.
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
import ru.gardetra.sbis.webviewer.utils.AdvancedWebView;
import ru.gardetra.sbis.attachments.R;

/**
 * Binding for attachments_html_previewer_fragment
 */
public final class AttachmentsHtmlPreviewerFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AdvancedWebView attachmentsWebView;

    @NonNull
    public final StubView attachmentsStubView;

    @NonNull
    public final SbisLoadingIndicator attachmentsProgressBar;

    private AttachmentsHtmlPreviewerFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull AdvancedWebView attachmentsWebView,
            @NonNull StubView attachmentsStubView,
            @NonNull SbisLoadingIndicator attachmentsProgressBar) {
        this.rootView = rootView;
        this.attachmentsWebView = attachmentsWebView;
        this.attachmentsStubView = attachmentsStubView;
        this.attachmentsProgressBar = attachmentsProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsHtmlPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsHtmlPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; adding the view is done
        // separately so the returned root is the layout's own root, and attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.attachments_html_previewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsHtmlPreviewerFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run web view, then stub view, then progress bar; if several are missing,
            // only the first in this order is named, e.g. a layout lacking both the stub and the
            // progress bar reports attachments_stub_view.
            id = R.id.attachments_web_view;
            AdvancedWebView attachmentsWebView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsWebView == null) {
                break missingId;
            }

            id = R.id.attachments_stub_view;
            StubView attachmentsStubView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsStubView == null) {
                break missingId;
            }

            id = R.id.attachments_progress_bar;
            SbisLoadingIndicator attachmentsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsProgressBar == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout; any other root type
            // fails here with a ClassCastException.
            return new AttachmentsHtmlPreviewerFragmentBinding((FrameLayout) rootView, attachmentsWebView, attachmentsStubView, attachmentsProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
