/*
 * Binds the day-of-week picker layout, whose root is itself the RecyclerView, so rootView and
 * calendarLunchDayOfWeekList hold the same object.
 */
package ru.gardetra.sbis.calendar.events.lunch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.lunch.R;

public final class CalendarLunchDayOfWeekFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView calendarLunchDayOfWeekList;

    private CalendarLunchDayOfWeekFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView calendarLunchDayOfWeekList) {
        this.rootView = rootView;
        this.calendarLunchDayOfWeekList = calendarLunchDayOfWeekList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarLunchDayOfWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarLunchDayOfWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params here; the root is attached by addView
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.calendar_lunch_day_of_week_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarLunchDayOfWeekFragmentBinding bind(@NonNull View rootView) {
        // With no children to look up there is no missing-view case; the only checks are this
        // explicit null test and the RecyclerView cast below, which throws ClassCastException for
        // any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView calendarLunchDayOfWeekList = (RecyclerView) rootView;

        return new CalendarLunchDayOfWeekFragmentBinding((RecyclerView) rootView,
                calendarLunchDayOfWeekList);
    }
}
