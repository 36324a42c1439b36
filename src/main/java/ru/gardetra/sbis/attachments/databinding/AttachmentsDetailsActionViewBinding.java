/*
 * View binding for the details action view: a LinearLayout root holding an arrow icon, an
 * attachments icon and a title, all SbisTextView. inflate creates the view and then calls bind.
 * bind looks each child up by id and builds the holder, or fails naming the first id it could not
 * find.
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

public final class AttachmentsDetailsActionViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView arrowIcon;

    @NonNull
    public final SbisTextView attachmentsIcon;

    @NonNull
    public final SbisTextView attachmentsTitle;

    private AttachmentsDetailsActionViewBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTextView arrowIcon, @NonNull SbisTextView attachmentsIcon,
            @NonNull SbisTextView attachmentsTitle) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.attachmentsIcon = attachmentsIcon;
        this.attachmentsTitle = attachmentsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static AttachmentsDetailsActionViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachmentsDetailsActionViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.attachments_details_action_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachmentsDetailsActionViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves id pointing at the
        // missing view. Lookups run in order: arrow, icon, title.
        missingId: {
            id = R.id.arrowIcon;
            SbisTextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.attachments_icon;
            SbisTextView attachmentsIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsIcon == null) {
                break missingId;
            }

            id = R.id.attachments_title;
            SbisTextView attachmentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
            return new AttachmentsDetailsActionViewBinding((LinearLayout) rootView, arrowIcon,
                    attachmentsIcon, attachmentsTitle);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
