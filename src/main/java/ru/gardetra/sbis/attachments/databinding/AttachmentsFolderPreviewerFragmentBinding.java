/*
 * Wraps the inflated folder-previewer layout, a LinearLayout root with a text view and a floating
 * buttons bar, as typed fields. Both inflate overloads end in bind, which looks up the two
 * children by id. It builds the binding only when both exist and otherwise throws with the missing
 * id's name.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar;

/**
 * Binding for attachments_folder_previewer_fragment
 */
public final class AttachmentsFolderPreviewerFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView attachmentsFolderIcon;

    @NonNull
    public final FloatingButtonsBar attachmentsOpenBtnBar;

    private AttachmentsFolderPreviewerFragmentBinding(@NonNull LinearLayout rootView,
                                                      @NonNull SbisTextView attachmentsFolderIcon,
                                                      @NonNull FloatingButtonsBar attachmentsOpenBtnBar) {
        this.rootView = rootView;
        this.attachmentsFolderIcon = attachmentsFolderIcon;
        this.attachmentsOpenBtnBar = attachmentsOpenBtnBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsFolderPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsFolderPreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and it is attached
        // separately below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.attachments_folder_previewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsFolderPreviewerFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view is reported by name.
        int id;
        missingId: {
            id = R.id.attachments_folder_icon;
            SbisTextView attachmentsFolderIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsFolderIcon == null) {
                break missingId;
            }

            // Reached only when the folder icon was found, so if this lookup fails, id names the
            // buttons bar in the exception.
            id = R.id.attachments_open_btn_bar;
            FloatingButtonsBar attachmentsOpenBtnBar = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsOpenBtnBar == null) {
                break missingId;
            }

            // Unlike the file previewer, the root has no public field of its own and is reachable
            // only through getRoot. The cast fails with ClassCastException if rootView is not a
            // LinearLayout.
            return new AttachmentsFolderPreviewerFragmentBinding((LinearLayout) rootView, attachmentsFolderIcon,
                    attachmentsOpenBtnBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
