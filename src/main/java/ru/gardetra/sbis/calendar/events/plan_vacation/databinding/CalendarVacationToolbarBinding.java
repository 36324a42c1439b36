/*
 * Wraps the calendar vacation toolbar layout, whose root is the only view the binding exposes.
 * inflate builds the layout and passes it to bind. bind checks the root for null, casts it to
 * ConstraintLayout and stores it in both fields, so getRoot and calendarVacationToolbar return the
 * same instance.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.plan_vacation.R;

public final class CalendarVacationToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout calendarVacationToolbar;

    private CalendarVacationToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout calendarVacationToolbar) {
        this.rootView = rootView;
        this.calendarVacationToolbar = calendarVacationToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarVacationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarVacationToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout itself; attaching afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.calendar_vacation_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarVacationToolbarBinding bind(@NonNull View rootView) {
        // There are no children to look up, so the only checks are this null test and the cast
        // below, which throws ClassCastException for a root of another type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout calendarVacationToolbar = (ConstraintLayout) rootView;

        return new CalendarVacationToolbarBinding((ConstraintLayout) rootView,
                calendarVacationToolbar);
    }
}
