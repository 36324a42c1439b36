/*
 * Wraps the views of the calendar_department_path layout: it inflates or adopts a root view, looks
 * up its one required text child, and exposes both through final fields. Both inflate overloads
 * end in bind, so the view lookup and its failure handling live in one place.
 */
package ru.gardetra.sbis.calendar.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.department.R;

public final class CalendarDepartmentPathBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView calendarDepartmentDepartmentPathView;

    @NonNull
    public final FrameLayout calendarDepartmentPathItem;

    private CalendarDepartmentPathBinding(@NonNull FrameLayout rootView,
            @NonNull TextView calendarDepartmentDepartmentPathView,
            @NonNull FrameLayout calendarDepartmentPathItem) {
        this.rootView = rootView;
        this.calendarDepartmentDepartmentPathView = calendarDepartmentDepartmentPathView;
        this.calendarDepartmentPathItem = calendarDepartmentPathItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static CalendarDepartmentPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDepartmentPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated from it. Attaching
        // is done separately below, so attachToParent true needs a non-null parent because addView
        // is called on it.
        View root = inflater.inflate(R.layout.calendar_department_path, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarDepartmentPathBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.calendar_department_department_path_view;
            TextView calendarDepartmentDepartmentPathView = ViewBindings.findChildViewById(rootView, id);
            if (calendarDepartmentDepartmentPathView == null) {
                break missingId;
            }

            // The root itself serves as the path item, so this field and rootView hold the same
            // object. The cast throws ClassCastException if the layout root is not a FrameLayout.
            FrameLayout calendarDepartmentPathItem = (FrameLayout) rootView;

            return new CalendarDepartmentPathBinding((FrameLayout) rootView, calendarDepartmentDepartmentPathView,
                    calendarDepartmentPathItem);
        }
        // getResourceName turns the numeric ID of the view that was not found into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
