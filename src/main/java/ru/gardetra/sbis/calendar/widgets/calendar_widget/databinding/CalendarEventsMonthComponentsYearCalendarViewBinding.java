/*
 * Binds the year calendar layout's views to typed fields: an app bar, a header text, an endless
 * year list and a sticky date header. It uses the same four view ids as the month layout's
 * binding, but types the list as YearEndlessScrollingCalendarView. inflate adds the layout's
 * contents directly to a given parent and binds that parent. bind then checks the four ids in a
 * fixed order and throws, naming the first absent id, unless all of them resolve.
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

import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearEndlessScrollingCalendarView;
import ru.gardetra.sbis.calendar.widgets.calendar_widget.R;

public final class CalendarEventsMonthComponentsYearCalendarViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout calendarEventMonthComponentsAppBar;

    @NonNull
    public final TextView calendarEventMonthComponentsHeader;

    @NonNull
    public final YearEndlessScrollingCalendarView calendarEventsMonthComponentsMonthsListView;

    @NonNull
    public final LinearLayout calendarEventsMonthYearStickyHeaderWidthDates;

    private CalendarEventsMonthComponentsYearCalendarViewBinding(@NonNull View rootView,
            @NonNull AppBarLayout calendarEventMonthComponentsAppBar,
            @NonNull TextView calendarEventMonthComponentsHeader,
            @NonNull YearEndlessScrollingCalendarView calendarEventsMonthComponentsMonthsListView,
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
    public static CalendarEventsMonthComponentsYearCalendarViewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check is explicit because the parent is used as the binding's root and must exist.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the contents to parent and creates no separate root,
        // so the parent is what gets bound.
        inflater.inflate(R.layout.calendar_events_month_components_year_calendar_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CalendarEventsMonthComponentsYearCalendarViewBinding bind(
            @NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Each step stores its id before searching, so a break leaves id at the failing view. For
        // example, if the year list and sticky header are both absent, id stops at the list's id
        // because that check comes first.
        missingId: {
            id = R.id.calendar_event_month_components_app_bar;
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
            // This id also names the month list in the month layout; here the variable's type
            // makes a month view under the id fail with ClassCastException rather than bind.
            YearEndlessScrollingCalendarView calendarEventsMonthComponentsMonthsListView = ViewBindings.findChildViewById(rootView, id);
            if (calendarEventsMonthComponentsMonthsListView == null) {
                break missingId;
            }

            id = R.id.calendar_events_month_year_sticky_header_width_dates;
            LinearLayout calendarEventsMonthYearStickyHeaderWidthDates = ViewBindings.findChildViewById(rootView, id);
            if (calendarEventsMonthYearStickyHeaderWidthDates == null) {
                break missingId;
            }

            return new CalendarEventsMonthComponentsYearCalendarViewBinding(rootView, calendarEventMonthComponentsAppBar,
                    calendarEventMonthComponentsHeader, calendarEventsMonthComponentsMonthsListView,
                    calendarEventsMonthYearStickyHeaderWidthDates);
        }
        // Reached only by a break, where getResourceName converts id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
