/*
 * Binds the calendar_department_window_content layout, whose FrameLayout root holds one required
 * list view. inflate builds the view hierarchy and hands it to bind, which finds the list by ID
 * and fails at once if it is absent.
 */
package ru.gardetra.sbis.calendar.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.department.R;
import ru.gardetra.sbis.calendar.department.presentation.fragment.BaseStubListView;

public final class CalendarDepartmentWindowContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BaseStubListView calendarDepartmentList;

    private CalendarDepartmentWindowContentBinding(@NonNull FrameLayout rootView,
            @NonNull BaseStubListView calendarDepartmentList) {
        this.rootView = rootView;
        this.calendarDepartmentList = calendarDepartmentList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarDepartmentWindowContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDepartmentWindowContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflation rather than by the inflater, so passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.calendar_department_window_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarDepartmentWindowContentBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.calendar_department_list;
            BaseStubListView calendarDepartmentList = ViewBindings.findChildViewById(rootView, id);
            if (calendarDepartmentList == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here, so a root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new CalendarDepartmentWindowContentBinding((FrameLayout) rootView, calendarDepartmentList);
        }
        // The failing ID is turned into its resource name so the message names the layout entry
        // that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
