/*
 * Binds the month calendar layout's views to typed fields, so callers can reach the app bar, the
 * header text, the endless month list and the sticky date header without looking them up again.
 * inflate puts the layout's contents straight into a given parent and then hands that parent to
 * bind. bind looks for the four children by id in a fixed order and builds the binding only when
 * it finds all of them. If one is absent, the search stops at the first missing id and reports it
 * by its resource name.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.MonthEndlessScrollingCalendarView;
import ru.gardetra.sbis.calendar.widgets.calendar_widget.R;

public final class CalendarEventsMonthComponentsCalendarViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout calendarEventMonthComponentsAppBar;

    @NonNull
    public final TextView calendarEventMonthComponentsHeader;

    @NonNull
    public final MonthEndlessScrollingCalendarView calendarEventsMonthComponentsMonthsListView;

    @NonNull
    public final LinearLayout calendarEventsMonthYearStickyHeaderWidthDates;

    private CalendarEventsMonthComponentsCalendarViewBinding(@NonNull View rootView,
            @NonNull AppBarLayout calendarEventMonthComponentsAppBar,
            @NonNull TextView calendarEventMonthComponentsHeader,
            @NonNull MonthEndlessScrollingCalendarView calendarEventsMonthComponentsMonthsListView,
            @NonNull LinearLayout calendarEventsMonthYearStickyHeaderWidthDates) {
        this.rootView = rootView;
        this.calendarEventMonthComponentsAppBar = calendarEventMonthComponentsAppBar;
        this.calendarEventMonthComponentsHeader = calendarEventMonthComponentsHeader;
        this.calendarEventsMonthComponentsMonthsListView = calendarEventsMonthComponentsMonthsListView;
        this.calendarEventsMonthYearStickyHeaderWidthDates = calendarEventsMonthYearStickyHeaderWidthDates;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarEventsMonthComponentsCalendarViewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check is explicit because the parent itself becomes the binding's root, so it must
        // not be null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no separate addView
        // is needed and no new root view is returned.
        inflater.inflate(R.layout.calendar_events_month_components_calendar_view, parent);
        // bind receives the parent, so getRoot later returns the caller's own container rather
        // than a view created here.
        return bind(parent);
    }

    @NonNull
    public static CalendarEventsMonthComponentsCalendarViewBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Each step sets id before its lookup, so on a break the variable names the view that
        // failed. For example, if the app bar and header are found but the month list is not, id
        // holds the months list id when control leaves the block.
        missingId: {
            id = R.id.calendar_event_month_components_app_bar;
            // The generic return type is inferred from the variable, so a view with this id but of
            // another class fails here with ClassCastException instead of giving null.
            AppBarLayout calendarEventMonthComponentsAppBar = ViewBindings.findChildViewById(rootView, id);
            if (calendarEventMonthComponentsAppBar == null) {
                break missingId;
            }

            id = R.id.calendar_event_month_components_header;
            TextView calendarEventMonthComponentsHeader = ViewBindings.findChildViewById(rootView, id);
            if (calendarEventMonthComponentsHeader == null) {
                break missingId;
            }

            id = R.id.calendar_events_month_components_months_list_view;
            MonthEndlessScrollingCalendarView calendarEventsMonthComponentsMonthsListView = ViewBindings.findChildViewById(rootView, id);
            if (calendarEventsMonthComponentsMonthsListView == null) {
                break missingId;
            }

            id = R.id.calendar_events_month_year_sticky_header_width_dates;
            LinearLayout calendarEventsMonthYearStickyHeaderWidthDates = ViewBindings.findChildViewById(rootView, id);
            if (calendarEventsMonthYearStickyHeaderWidthDates == null) {
                break missingId;
            }

            return new CalendarEventsMonthComponentsCalendarViewBinding(rootView, calendarEventMonthComponentsAppBar,
                    calendarEventMonthComponentsHeader, calendarEventsMonthComponentsMonthsListView,
                    calendarEventsMonthYearStickyHeaderWidthDates);
        }
        // This line is reached only through a break, and getResourceName turns the numeric id into
        // its readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
