/*
 * Binds the header layout: a ConstraintLayout root holding a line image and an EdgeTextView title,
 * each found by id. The inflate overloads produce the view and hand it to bind, which checks both
 * children in order and builds the holder only when both exist.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.employee_position_selection.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

/**
 * View binding для заголовка выбора должности сотрудника
 */
public final class EmployeePositionSelectionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView employeePositionSelectionHeaderLine;
    @NonNull
    public final EdgeTextView employeePositionSelectionHeaderTitle;

    private EmployeePositionSelectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView employeePositionSelectionHeaderLine, @NonNull EdgeTextView employeePositionSelectionHeaderTitle) {
        this.rootView = rootView;
        this.employeePositionSelectionHeaderLine = employeePositionSelectionHeaderLine;
        this.employeePositionSelectionHeaderTitle = employeePositionSelectionHeaderTitle;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static EmployeePositionSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static EmployeePositionSelectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on here, so the parent only contributes layout params; the
        // optional addView attaches the view afterwards.
        View root = inflater.inflate(R.layout.employee_position_selection_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static EmployeePositionSelectionHeaderBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just attempted, so when a lookup breaks out of the
        // block the error below names exactly that view; if the line is absent, the title is never
        // looked up.
        int id;
        missingId: {
            id = R.id.employee_position_selection_header_line;
            AppCompatImageView employeePositionSelectionHeaderLine = ViewBindings.findChildViewById(rootView, id);
            if (employeePositionSelectionHeaderLine == null) {
                break missingId;
            }

            id = R.id.employee_position_selection_header_title;
            EdgeTextView employeePositionSelectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (employeePositionSelectionHeaderTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException
            // even when both children were found.
            return new EmployeePositionSelectionHeaderBinding((ConstraintLayout) rootView, employeePositionSelectionHeaderLine, employeePositionSelectionHeaderTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // ends with something like id/employee_position_selection_header_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
