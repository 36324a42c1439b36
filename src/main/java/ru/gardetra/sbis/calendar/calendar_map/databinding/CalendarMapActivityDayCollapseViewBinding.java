/*
 * Wraps the calendar_map_activity_day_collapse_view layout, whose root is a FrameLayout and which
 * exposes no child views. inflate builds it detached, adds it to a parent if asked, then calls
 * bind, which only null-checks and casts the root; getRoot is the only way to reach the view.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_map.R;

/**
 * A view binding class for the layout R.layout.calendar_map_activity_day_collapse_view.xml
 */
@SuppressWarnings("CanBeFinal")
public final class CalendarMapActivityDayCollapseViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private CalendarMapActivityDayCollapseViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarMapActivityDayCollapseViewBinding bind(@NonNull View rootView) {
        // Explicit check because the annotation is not enforced at runtime; otherwise a null would
        // pass the cast and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException; no id lookup happens, so the
        // layout's children are never checked.
        return new CalendarMapActivityDayCollapseViewBinding((FrameLayout) rootView);
    }

    @NonNull
    public static CalendarMapActivityDayCollapseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMapActivityDayCollapseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_map_activity_day_collapse_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

}
