/*
 * View binding for the encrypted file previewer layout: a FrameLayout root with a floating button
 * panel, two text views and an icon. inflate creates the view and defers to bind. bind looks up
 * the four children one by one and either builds the binding with all of them or throws, naming
 * the first missing id.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.design.buttons.widget.SbisFloatingPanel;

/**
 * Binding for attachments_encrypted_file_previewer_fragment
 */
public final class AttachmentsEncryptedFilePreviewerFragmentBinding implements ViewBinding {

    /**
     * Returned from getRoot; it is the view handed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisFloatingPanel attachmentsButtonsBar;

    @NonNull
    public final TextView attachmentsClickableDesc;

    @NonNull
    public final TextView attachmentsDesc;

    @NonNull
    public final ImageView attachmentsIcon;

    private AttachmentsEncryptedFilePreviewerFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull SbisFloatingPanel attachmentsButtonsBar, @NonNull TextView attachmentsClickableDesc,
            @NonNull TextView attachmentsDesc, @NonNull ImageView attachmentsIcon) {
        this.rootView = rootView;
        this.attachmentsButtonsBar = attachmentsButtonsBar;
        this.attachmentsClickableDesc = attachmentsClickableDesc;
        this.attachmentsDesc = attachmentsDesc;
        this.attachmentsIcon = attachmentsIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachmentsEncryptedFilePreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsEncryptedFilePreviewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only lends layout params; attachToParent true
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.attachments_encrypted_file_previewer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsEncryptedFilePreviewerFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error after a break reports the right view.
        int id;
        // A break from any check skips the return and reaches the exception below.
        missingId: {
            id = R.id.attachments_buttons_bar;
            SbisFloatingPanel attachmentsButtonsBar = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsButtonsBar == null) {
                break missingId;
            }

            // The order of checks is buttons bar, clickable description, description, icon. If the
            // bar is present but the clickable description is absent, the error names
            // attachments_clickable_desc.
            id = R.id.attachments_clickable_desc;
            TextView attachmentsClickableDesc = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsClickableDesc == null) {
                break missingId;
            }

            id = R.id.attachments_desc;
            TextView attachmentsDesc = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsDesc == null) {
                break missingId;
            }

            id = R.id.attachments_icon;
            ImageView attachmentsIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsIcon == null) {
                break missingId;
            }

            // Reached only when all four lookups find a view. The root is cast to FrameLayout,
            // which throws ClassCastException for any other root type.
            return new AttachmentsEncryptedFilePreviewerFragmentBinding((FrameLayout) rootView,
                    attachmentsButtonsBar, attachmentsClickableDesc, attachmentsDesc, attachmentsIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
