/*
 * Gives typed access to the calendar_map_activity_content layout, whose root is itself a
 * FragmentContainerView. inflate builds the view tree without attaching it, adds it to a parent if
 * asked, and then calls bind. bind checks the root for null, casts it and stores it in a new
 * immutable instance. No child lookup happens, so the one public field and getRoot always return
 * the same object.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_map.R;

/**
 * A view binding class for the layout R.layout.calendar_map_activity_content.xml
 */
@SuppressWarnings("CanBeFinal")
public final class CalendarMapActivityContentBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Holds the same object as rootView: the container is the layout's root, not a child found by
     * id.
     */
    @NonNull
    public final FragmentContainerView calendarMapActivityDayFragment;

    private CalendarMapActivityContentBinding(@NonNull FragmentContainerView rootView,
                                              @NonNull FragmentContainerView calendarMapActivityDayFragment) {
        this.rootView = rootView;
        this.calendarMapActivityDayFragment = calendarMapActivityDayFragment;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarMapActivityContentBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // a message naming the parameter; without the check, null would pass both casts and be
        // stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView calendarMapActivityDayFragment = (FragmentContainerView) rootView;

        return new CalendarMapActivityContentBinding((FragmentContainerView) rootView, calendarMapActivityDayFragment);
    }

    @NonNull
    public static CalendarMapActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMapActivityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_map_activity_content, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

}
