/*
 * Holds typed references to the views of the calendar_events_month_year_month_fragment layout: a
 * RelativeLayout root, an app bar, a calendar RecyclerView, a guideline, a text view, a
 * HeaderLayout and a ConstraintLayout. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by id and only then calls the private constructor, so every
 * public field is non-null once an instance exists. A missing child stops bind with a
 * NullPointerException that names the resource.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.calendar.calendar_events_month_year.R;
import ru.gardetra.sbis.calendar_legend_header.HeaderLayout;

public final class CalendarEventsMonthYearMonthFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout calendarEventsMonthYearAppBarLayout;

  @NonNull
  public final RecyclerView calendarEventsMonthYearCalendarList;

  @NonNull
  public final Guideline calendarEventsMonthYearHeaderGuideline;

  @NonNull
  public final AppCompatTextView calendarEventsMonthYearScheduleVacationRequest;

  @NonNull
  public final HeaderLayout calendarEventsMonthYearStickyHeader;

  @NonNull
  public final ConstraintLayout calendarEventsMonthYearStickyHeaderWidthDates;

  /**
   * Reachable only through bind, which has already checked each of these arguments against null.
   */
  private CalendarEventsMonthYearMonthFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout calendarEventsMonthYearAppBarLayout,
      @NonNull RecyclerView calendarEventsMonthYearCalendarList,
      @NonNull Guideline calendarEventsMonthYearHeaderGuideline,
      @NonNull AppCompatTextView calendarEventsMonthYearScheduleVacationRequest,
      @NonNull HeaderLayout calendarEventsMonthYearStickyHeader,
      @NonNull ConstraintLayout calendarEventsMonthYearStickyHeaderWidthDates) {
    this.rootView = rootView;
    this.calendarEventsMonthYearAppBarLayout = calendarEventsMonthYearAppBarLayout;
    this.calendarEventsMonthYearCalendarList = calendarEventsMonthYearCalendarList;
    this.calendarEventsMonthYearHeaderGuideline = calendarEventsMonthYearHeaderGuideline;
    this.calendarEventsMonthYearScheduleVacationRequest = calendarEventsMonthYearScheduleVacationRequest;
    this.calendarEventsMonthYearStickyHeader = calendarEventsMonthYearStickyHeader;
    this.calendarEventsMonthYearStickyHeaderWidthDates = calendarEventsMonthYearStickyHeaderWidthDates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventsMonthYearMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view yet; the root is added just below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.calendar_events_month_year_month_fragment, parent, false);
    // A true flag with a null parent fails here at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return CalendarEventsMonthYearMonthFragmentBinding.bind(root);
  }

  @NonNull
  public static CalendarEventsMonthYearMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventsMonthYearMonthFragmentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup breaks out it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup leaves this block at once, and success reaches the return inside it, so
    // the code after the block runs only for a missing view.
    missingId: {
      id = R.id.calendar_events_month_year_app_bar_layout;
      AppBarLayout calendarEventsMonthYearAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsMonthYearAppBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_events_month_year_calendar_list;
      RecyclerView calendarEventsMonthYearCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsMonthYearCalendarList == null) {
        break missingId;
      }

      id = R.id.calendar_events_month_year_header_guideline;
      Guideline calendarEventsMonthYearHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsMonthYearHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.calendar_events_month_year_schedule_vacation_request;
      AppCompatTextView calendarEventsMonthYearScheduleVacationRequest = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsMonthYearScheduleVacationRequest == null) {
        break missingId;
      }

      id = R.id.calendar_events_month_year_sticky_header;
      HeaderLayout calendarEventsMonthYearStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsMonthYearStickyHeader == null) {
        break missingId;
      }

      id = R.id.calendar_events_month_year_sticky_header_width_dates;
      ConstraintLayout calendarEventsMonthYearStickyHeaderWidthDates = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsMonthYearStickyHeaderWidthDates == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another view type throws
      // ClassCastException here rather than a missing-id error.
      return new CalendarEventsMonthYearMonthFragmentBinding((RelativeLayout) rootView,
          calendarEventsMonthYearAppBarLayout, calendarEventsMonthYearCalendarList,
          calendarEventsMonthYearHeaderGuideline, calendarEventsMonthYearScheduleVacationRequest,
          calendarEventsMonthYearStickyHeader, calendarEventsMonthYearStickyHeaderWidthDates);
    }
    // Example: if the app bar and calendar list are found but the guideline is not, id still holds
    // calendar_events_month_year_header_guideline, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
