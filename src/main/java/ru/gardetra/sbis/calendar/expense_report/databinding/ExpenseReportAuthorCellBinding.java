/*
 * Binds the author cell, a ConstraintLayout root holding the user's photo, name and position.
 * inflate builds the cell from its layout and passes the root to bind, which fills the fields or
 * throws, naming the first missing ID. The root doubles as blockAuthorView, so that field and
 * getRoot return the same object.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.expense_report.R;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Экземпляр класса биндинга для компоненты {@code expense_report_author_cell} файла разметки.
 */
public final class ExpenseReportAuthorCellBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Assigned from the root itself in bind, not found by ID.
     */
    @NonNull
    public final ConstraintLayout blockAuthorView;

    @NonNull
    public final SbisTextView userName;

    @NonNull
    public final PersonView userPhoto;

    @NonNull
    public final SbisTextView userPosition;

    private ExpenseReportAuthorCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout blockAuthorView,
            @NonNull SbisTextView userName,
            @NonNull PersonView userPhoto,
            @NonNull SbisTextView userPosition) {
        this.rootView = rootView;
        this.blockAuthorView = blockAuthorView;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.userPosition = userPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpenseReportAuthorCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpenseReportAuthorCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach; addView does it here, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.expense_report_author_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseReportAuthorCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any missing-ID check. This step leaves id unset.
            ConstraintLayout blockAuthorView = (ConstraintLayout) rootView;

            // Lookups run in the order name, photo, position, and only the first missing view is
            // reported.
            id = R.id.user_name;
            SbisTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_photo;
            PersonView userPhoto = ViewBindings.findChildViewById(rootView, id);
            if (userPhoto == null) {
                break missingId;
            }

            id = R.id.user_position;
            SbisTextView userPosition = ViewBindings.findChildViewById(rootView, id);
            if (userPosition == null) {
                break missingId;
            }

            return new ExpenseReportAuthorCellBinding((ConstraintLayout) rootView, blockAuthorView,
                    userName, userPhoto, userPosition);
        }
        // Builds the message from the resource name of the ID that failed and throws
        // NullPointerException rather than returning a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
