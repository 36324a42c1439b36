/*
 * Gives typed access to the activity day list and the shadow view of
 * calendar_map_activity_day_fragment, whose root is a FrameLayout. inflate builds the view tree
 * and forwards the root to bind, which looks up both children by id and returns a binding only
 * when both are present.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.activity_day.presentation.view.ActivityDayListView;
import ru.gardetra.sbis.calendar.calendar_map.R;

/**
 * A view binding class for the layout R.layout.calendar_map_activity_day_fragment.xml
 */
public final class CalendarMapActivityDayFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ActivityDayListView calendarMapActivityDayList;

    @NonNull
    public final View calendarMapActivityShadow;

    private CalendarMapActivityDayFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull ActivityDayListView calendarMapActivityDayList,
            @NonNull View calendarMapActivityShadow
    ) {
        this.rootView = rootView;
        this.calendarMapActivityDayList = calendarMapActivityDayList;
        this.calendarMapActivityShadow = calendarMapActivityShadow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the list first, then the shadow. The first id that cannot be found is turned into
     * its resource name and thrown as a NullPointerException, and the root must be a FrameLayout
     * for the final cast to succeed.
     */
    @NonNull
    public static CalendarMapActivityDayFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.calendar_map_activity_day_list;
            ActivityDayListView calendarMapActivityDayList = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityDayList == null) {
                break missingId;
            }

            id = R.id.calendar_map_activity_shadow;
            View calendarMapActivityShadow = ViewBindings.findChildViewById(rootView, id);
            if (calendarMapActivityShadow == null) {
                break missingId;
            }

            return new CalendarMapActivityDayFragmentBinding((FrameLayout) rootView, calendarMapActivityDayList, calendarMapActivityShadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CalendarMapActivityDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent only supplies layout params during inflation. The root is added to it
     * afterwards only when attachToParent is true, and bind runs in either case.
     */
    @NonNull
    public static CalendarMapActivityDayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_map_activity_day_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
