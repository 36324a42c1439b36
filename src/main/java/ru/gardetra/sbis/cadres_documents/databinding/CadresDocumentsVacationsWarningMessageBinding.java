/*
 * Holds the views of the vacations warning message layout: a LinearLayout root with an icon and a
 * text view, both SbisTextViews. inflate creates the layout and hands its root to bind, which
 * looks up each child by id and throws a NullPointerException naming the first missing one.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * A view binding class for the {@code cadres_documents_vacations_warning_message.xml} layout file.
 */
public final class CadresDocumentsVacationsWarningMessageBinding implements ViewBinding {

    /**
     * This is the inflated layout's top view, and it is what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView warningIcon;

    @NonNull
    public final SbisTextView warningText;

    private CadresDocumentsVacationsWarningMessageBinding(@NonNull LinearLayout rootView,
                                                          @NonNull SbisTextView warningIcon,
                                                          @NonNull SbisTextView warningText) {
        this.rootView = rootView;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CadresDocumentsVacationsWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CadresDocumentsVacationsWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view manually, so bind receives the layout's own
        // root rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cadres_documents_vacations_warning_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CadresDocumentsVacationsWarningMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves the id of the first
        // missing view for the error message.
        missingId: {
            id = R.id.warning_icon;
            SbisTextView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            id = R.id.warning_text;
            SbisTextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new CadresDocumentsVacationsWarningMessageBinding((LinearLayout) rootView, warningIcon,
                    warningText);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
