/*
 * Wraps the calendar_map_activity_day_empty_result layout, whose root is a StubView and is the
 * only view exposed. inflate creates the layout without attaching it, adds it to parent when
 * asked, and passes it to bind, which null-checks and casts the root before storing it.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_map.R;
import ru.gardetra.sbis.design.stubview.StubView;

/**
 * A view binding class for the layout R.layout.calendar_map_activity_day_empty_result.xml
 */
@SuppressWarnings("CanBeFinal")
public final class CalendarMapActivityDayEmptyResultBinding implements ViewBinding {
    @NonNull
    private final StubView rootView;

    private CalendarMapActivityDayEmptyResultBinding(@NonNull StubView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public StubView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarMapActivityDayEmptyResultBinding bind(@NonNull View rootView) {
        // Explicit check because the annotation is not enforced at runtime; otherwise a null would
        // pass the cast and be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only type check: a root that is not a StubView throws
        // ClassCastException, and no children are looked up.
        return new CalendarMapActivityDayEmptyResultBinding((StubView) rootView);
    }

    @NonNull
    public static CalendarMapActivityDayEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarMapActivityDayEmptyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the StubView itself; with attachToParent
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.calendar_map_activity_day_empty_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
