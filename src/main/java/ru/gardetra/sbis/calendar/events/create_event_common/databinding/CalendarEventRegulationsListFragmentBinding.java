/*
 * Binds the regulations list layout, whose root FrameLayout is itself the container exposed as
 * containerRegulationExpenseReport. inflate builds the layout, optionally attaches it, and hands
 * the result to bind. bind wraps the given view without any child lookups.
 */
package ru.gardetra.sbis.calendar.events.create_event_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.create_event_common.R;

public final class CalendarEventRegulationsListFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerRegulationExpenseReport;

    private CalendarEventRegulationsListFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerRegulationExpenseReport) {
        this.rootView = rootView;
        this.containerRegulationExpenseReport = containerRegulationExpenseReport;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarEventRegulationsListFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarEventRegulationsListFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent but not attaching lets the inflater use its layout params and return
        // the FrameLayout itself. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.calendar_event_regulations_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventRegulationsListFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root and the container are one view, so both fields refer to the same FrameLayout. A
        // root of another type fails this cast.
        FrameLayout containerRegulationExpenseReport = (FrameLayout) rootView;
        return new CalendarEventRegulationsListFragmentBinding((FrameLayout) rootView, containerRegulationExpenseReport);
    }

}
