/*
 * Wraps the inflated file-previewer layout: a FrameLayout root holding a floating button panel, a
 * loading indicator, a stub view and a scalable preview view, each exposed as a typed field.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or pass an already inflated view straight to bind. Bind resolves every child by id before
 * the private constructor runs, so any returned instance has all fields non-null. If a child is
 * missing, construction stops with an exception that names the absent id.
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
import ru.gardetra.sbis.attachments.ui.view.AttachmentScalablePreviewView;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * Binding for attachments_file_previewer_fragment
 */
public final class AttachmentsFilePreviewerFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisFloatingButtonPanel attachmentsButtonPanel;

    @NonNull
    public final SbisLoadingIndicator attachmentsFileProgressBar;

    @NonNull
    public final StubView attachmentsFileStubView;

    @NonNull
    public final AttachmentScalablePreviewView attachmentsPreviewView;

    /**
     * Same object as rootView: bind casts the root itself into this field, so the root view
     * carries this id in the layout.
     */
    @NonNull
    public final FrameLayout filePreviewerRoot;

    private AttachmentsFilePreviewerFragmentBinding(@NonNull FrameLayout rootView,
                                                    @NonNull SbisFloatingButtonPanel attachmentsButtonPanel,
                                                    @NonNull SbisLoadingIndicator attachmentsFileProgressBar,
                                                    @NonNull StubView attachmentsFileStubView,
                                                    @NonNull AttachmentScalablePreviewView attachmentsPreviewView,
                                                    @NonNull FrameLayout filePreviewerRoot) {
        this.rootView = rootView;
        this.attachmentsButtonPanel = attachmentsButtonPanel;
        this.attachmentsFileProgressBar = attachmentsFileProgressBar;
        this.attachmentsFileStubView = attachmentsFileStubView;
        this.attachmentsPreviewView = attachmentsPreviewView;
        this.filePreviewerRoot = filePreviewerRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsFilePreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsFilePreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // that parent and leaves attachment to the next step, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.attachments_file_previewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsFilePreviewerFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view is reported by name.
        int id;
        missingId: {
            // The four lookups run in a fixed order, and the first missing view breaks out with id
            // still set to its own value, so later ids are never checked.
            id = R.id.attachments_button_panel;
            SbisFloatingButtonPanel attachmentsButtonPanel = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsButtonPanel == null) {
                break missingId;
            }

            id = R.id.attachments_file_progress_bar;
            SbisLoadingIndicator attachmentsFileProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsFileProgressBar == null) {
                break missingId;
            }

            id = R.id.attachments_file_stub_view;
            StubView attachmentsFileStubView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsFileStubView == null) {
                break missingId;
            }

            id = R.id.attachments_preview_view;
            AttachmentScalablePreviewView attachmentsPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsPreviewView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a FrameLayout, for
            // example a view from a different layout.
            FrameLayout filePreviewerRoot = (FrameLayout) rootView;

            return new AttachmentsFilePreviewerFragmentBinding((FrameLayout) rootView, attachmentsButtonPanel,
                    attachmentsFileProgressBar, attachmentsFileStubView, attachmentsPreviewView, filePreviewerRoot);
        }
        // Reached only through a break, with id naming the failed lookup. getResourceName turns
        // the numeric id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
