/*
 * Binds the attachments_url_viewer_fragment layout: a FrameLayout root holding a loading
 * indicator, a stub view and a web view. inflate builds the tree and hands it to bind, which finds
 * each child by id and returns a holder with direct references. A missing child stops binding with
 * an exception naming its resource.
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
import ru.gardetra.sbis.design.webview.view.SbisWebView;

/**
 * Класс привязки представлений для макета {@code attachments_url_viewer_fragment}.
 */
public final class AttachmentsUrlViewerFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisLoadingIndicator progressBar;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final StubView stubView;

    @NonNull
    public final SbisWebView webView;

    private AttachmentsUrlViewerFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull SbisLoadingIndicator progressBar,
            @NonNull FrameLayout rootContainer,
            @NonNull StubView stubView,
            @NonNull SbisWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.stubView = stubView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsUrlViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsUrlViewerFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater give the root the parent's layout params. The false
        // flag defers attaching to the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.attachments_url_viewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsUrlViewerFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup, so after a break it names the view that was
            // missing.
            id = R.id.progressBar;
            SbisLoadingIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rootContainer is the root itself, not a child found by id, so rootContainer and
            // rootView point to the same FrameLayout. A root of any other type throws
            // ClassCastException here.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = R.id.stubView;
            StubView stubView = ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }

            id = R.id.webView;
            SbisWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new AttachmentsUrlViewerFragmentBinding((FrameLayout) rootView, progressBar, rootContainer,
                    stubView, webView);
        }
        // getResourceName turns the failing id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
