/*
 * Binds the month header layout, a FrameLayout root holding one SbisTextView, to typed fields.
 * inflate creates the layout, adds it to a parent if asked, and passes the new root to bind. bind
 * looks up the header by id and throws with the id's resource name when the header is absent.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.widgets.calendar_widget.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarEventsMonthComponentsWidgetMonthHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SbisTextView calendarEventMonthComponentsHeader;

    private CalendarEventsMonthComponentsWidgetMonthHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull SbisTextView calendarEventMonthComponentsHeader) {
        this.rootView = rootView;
        this.calendarEventMonthComponentsHeader = calendarEventMonthComponentsHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarEventsMonthComponentsWidgetMonthHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarEventsMonthComponentsWidgetMonthHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so parent only supplies layout params and
        // the returned view is the layout's own root, which is what bind needs.
        View root = inflater.inflate(R.layout.calendar_events_month_components_widget_month_header, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because this call goes to parent
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventsMonthComponentsWidgetMonthHeaderBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        missingId: {
            id = R.id.calendar_event_month_components_header;
            SbisTextView calendarEventMonthComponentsHeader = ViewBindings.findChildViewById(rootView, id);
            if (calendarEventMonthComponentsHeader == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root class throws
            // ClassCastException here.
            return new CalendarEventsMonthComponentsWidgetMonthHeaderBinding((FrameLayout) rootView,
                    calendarEventMonthComponentsHeader);
        }
        // Reached only when the header lookup broke out of the block, so id still holds the
        // header's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
