/*
 * Binds the attachments_video_previewer_fragment layout: a FrameLayout root holding a play button
 * image and a scalable attachment preview. Both inflate overloads end in bind, which looks up the
 * two children by id. It returns the holder, or throws if either child is absent.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.ui.view.AttachmentScalablePreviewView;

/**
 * Класс привязки представлений для макета {@code attachments_video_previewer_fragment}.
 */
public final class AttachmentsVideoPreviewerFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView attachmentsPlayBtn;

    @NonNull
    public final AttachmentScalablePreviewView attachmentsPreviewView;

    private AttachmentsVideoPreviewerFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView attachmentsPlayBtn,
            @NonNull AttachmentScalablePreviewView attachmentsPreviewView) {
        this.rootView = rootView;
        this.attachmentsPlayBtn = attachmentsPlayBtn;
        this.attachmentsPreviewView = attachmentsPreviewView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsVideoPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsVideoPreviewerFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.attachments_video_previewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsVideoPreviewerFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in order, play button first, and the id of the first absent view is left
            // in id. If both views are missing, the message names the play button.
            id = R.id.attachments_play_btn;
            ImageView attachmentsPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsPlayBtn == null) {
                break missingId;
            }

            id = R.id.attachments_preview_view;
            AttachmentScalablePreviewView attachmentsPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsPreviewView == null) {
                break missingId;
            }

            // The root is not looked up by id; this cast throws ClassCastException if the layout
            // root is not a FrameLayout.
            return new AttachmentsVideoPreviewerFragmentBinding((FrameLayout) rootView, attachmentsPlayBtn,
                    attachmentsPreviewView);
        }
        // A missing view is reported as a NullPointerException carrying its resource name, for
        // example one ending in id/attachments_play_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
