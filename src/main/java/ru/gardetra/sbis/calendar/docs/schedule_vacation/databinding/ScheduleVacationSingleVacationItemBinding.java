/*
 * Wraps a list item whose FrameLayout root holds a SwipeableLayout and a TextView, exposed as
 * public final fields. The inflate overloads create the tree and hand its root to bind. bind
 * resolves both children by id before the private constructor runs, so an instance always carries
 * non-null views. When a child is absent, construction stops with a NullPointerException naming
 * its resource.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * View binding class for schedule_vacation_single_vacation_item.xml
 */
public final class ScheduleVacationSingleVacationItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; the two children below are looked up inside it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeableLayout scheduleVacationSingleVacationItemSwipe;

    @NonNull
    public final TextView scheduleVacationSingleVacationItemText;

    private ScheduleVacationSingleVacationItemBinding(@NonNull FrameLayout rootView,
                                                      @NonNull SwipeableLayout scheduleVacationSingleVacationItemSwipe,
                                                      @NonNull TextView scheduleVacationSingleVacationItemText) {
        this.rootView = rootView;
        this.scheduleVacationSingleVacationItemSwipe = scheduleVacationSingleVacationItemSwipe;
        this.scheduleVacationSingleVacationItemText = scheduleVacationSingleVacationItemText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationSingleVacationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationSingleVacationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return this item's root; adding to the
        // parent happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.schedule_vacation_single_vacation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationSingleVacationItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.schedule_vacation_single_vacation_item_swipe;
            SwipeableLayout scheduleVacationSingleVacationItemSwipe = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleVacationItemSwipe == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_vacation_item_text;
            TextView scheduleVacationSingleVacationItemText = ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleVacationItemText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the passed view is not a FrameLayout.
            return new ScheduleVacationSingleVacationItemBinding((FrameLayout) rootView,
                    scheduleVacationSingleVacationItemSwipe, scheduleVacationSingleVacationItemText);
        }
        // id is the one whose lookup returned null, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
