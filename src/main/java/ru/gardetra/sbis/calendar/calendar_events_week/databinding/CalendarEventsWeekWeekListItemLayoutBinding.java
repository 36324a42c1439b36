/*
 * Binds the week list item layout, whose root view is itself the CalendarEventsViewSplit. bind
 * therefore searches for no child: it casts the root and stores it as both rootView and
 * calendarEventsWeekEventsView. inflate inflates the layout, optionally attaches it to a parent,
 * and passes the result to bind.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.calendar_events_week.R;
import ru.gardetra.sbis.calendar.events.view.CalendarEventsViewSplit;

public final class CalendarEventsWeekWeekListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CalendarEventsViewSplit rootView;

  /**
   * This field refers to the same object as rootView.
   */
  @NonNull
  public final CalendarEventsViewSplit calendarEventsWeekEventsView;

  private CalendarEventsWeekWeekListItemLayoutBinding(@NonNull CalendarEventsViewSplit rootView,
      @NonNull CalendarEventsViewSplit calendarEventsWeekEventsView) {
    this.rootView = rootView;
    this.calendarEventsWeekEventsView = calendarEventsWeekEventsView;
  }

  @Override
  @NonNull
  public CalendarEventsViewSplit getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventsWeekWeekListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventsWeekWeekListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_events_week_week_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventsWeekWeekListItemLayoutBinding bind(@NonNull View rootView) {
    // No child lookup happens here that would fail on a null root, so this explicit check reports
    // a null root by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here rather than a missing-view
    // error.
    CalendarEventsViewSplit calendarEventsWeekEventsView = (CalendarEventsViewSplit) rootView;

    return new CalendarEventsWeekWeekListItemLayoutBinding((CalendarEventsViewSplit) rootView,
        calendarEventsWeekEventsView);
  }
}
