/*
 * Binds the header layout of the vacation schedule screen: a ConstraintLayout root holding four
 * TextViews and one SearchInput. The two inflate methods produce the view and pass it to bind.
 * bind checks the five children in a fixed order and fails on the first one that is missing.
 * Callers then reach the widgets through the public fields, which keep the same references for the
 * life of the binding.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

/**
 * Сущность для привязки разметки заголовка экрана Графика отпусков.
 * Агрегирует все View, находящиеся в разметке
 */
public final class ScheduleVacationListHeaderBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as ConstraintLayout so callers need no
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView documentCreationDate;

    @NonNull
    public final TextView documentDeletionMark;

    @NonNull
    public final TextView documentImportantIcon;

    @NonNull
    public final TextView documentStateIcon;

    @NonNull
    public final SearchInput scheduleVacationListSearchView;

    /**
     * Private. bind is the one path that builds an instance, and it passes in only views it has
     * found.
     */
    private ScheduleVacationListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView documentCreationDate,
            @NonNull TextView documentDeletionMark,
            @NonNull TextView documentImportantIcon,
            @NonNull TextView documentStateIcon,
            @NonNull SearchInput scheduleVacationListSearchView) {
        this.rootView = rootView;
        this.documentCreationDate = documentCreationDate;
        this.documentDeletionMark = documentDeletionMark;
        this.documentImportantIcon = documentImportantIcon;
        this.documentStateIcon = documentStateIcon;
        this.scheduleVacationListSearchView = scheduleVacationListSearchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached header: there is no parent, so the inflater has no parent to
        // build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the view. When attachToParent is true, addView attaches
        // it, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.schedule_vacation_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationListHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error after the block names the view that failed.
        int id;
        missingId: {
            id = R.id.document_creation_date;
            TextView documentCreationDate = ViewBindings.findChildViewById(rootView, id);
            if (documentCreationDate == null) {
                break missingId;
            }

            id = R.id.document_deletion_mark;
            TextView documentDeletionMark = ViewBindings.findChildViewById(rootView, id);
            if (documentDeletionMark == null) {
                break missingId;
            }

            id = R.id.document_important_icon;
            TextView documentImportantIcon = ViewBindings.findChildViewById(rootView, id);
            if (documentImportantIcon == null) {
                break missingId;
            }

            id = R.id.document_state_icon;
            TextView documentStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (documentStateIcon == null) {
                break missingId;
            }

            // The search input is checked last. If both it and document_creation_date are missing,
            // the reported id is document_creation_date.
            id = R.id.schedule_vacation_list_search_view;
            SearchInput scheduleVacationListSearchView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationListSearchView == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
            return new ScheduleVacationListHeaderBinding((ConstraintLayout) rootView,
                    documentCreationDate, documentDeletionMark, documentImportantIcon,
                    documentStateIcon, scheduleVacationListSearchView);
        }
        // Example: a layout that lacks document_state_icon passes the first three checks and
        // breaks on the fourth. The exception message then ends with the resource name of
        // document_state_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
