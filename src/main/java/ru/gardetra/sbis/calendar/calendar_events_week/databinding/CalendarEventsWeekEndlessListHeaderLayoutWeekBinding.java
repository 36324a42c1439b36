/*
 * Binds the week header layout to typed view references. inflate inflates the layout, optionally
 * adds it to a parent, and then hands the root to bind. bind finds each required child by id and
 * builds a holder whose fields cannot change afterwards. The root ConstraintLayout also serves as
 * calendarEventsWeekHeaderRootView, so it is cast rather than looked up. If any of the nine
 * lookups returns null, bind throws a NullPointerException naming the first missing id.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_events_week.R;

public final class CalendarEventsWeekEndlessListHeaderLayoutWeekBinding implements ViewBinding {
  /**
   * This is the same object as calendarEventsWeekHeaderRootView, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarEventsWeekHeaderArrowBack;

  @NonNull
  public final TextView calendarEventsWeekHeaderDay;

  @NonNull
  public final TextView calendarEventsWeekHeaderDayOfTheMonth;

  @NonNull
  public final TextView calendarEventsWeekHeaderMonth;

  /**
   * This field is never looked up by id; bind fills it by casting the root view passed in.
   */
  @NonNull
  public final ConstraintLayout calendarEventsWeekHeaderRootView;

  @NonNull
  public final Space calendarEventsWeekHeaderSpace;

  @NonNull
  public final TextView calendarEventsWeekHeaderSyncIcon;

  @NonNull
  public final TextView calendarEventsWeekHeaderTypeDay;

  @NonNull
  public final TextView calendarEventsWeekHeaderWorkTime;

  @NonNull
  public final TextView calendarEventsWeekHeaderWorkplace;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private CalendarEventsWeekEndlessListHeaderLayoutWeekBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView calendarEventsWeekHeaderArrowBack,
      @NonNull TextView calendarEventsWeekHeaderDay,
      @NonNull TextView calendarEventsWeekHeaderDayOfTheMonth,
      @NonNull TextView calendarEventsWeekHeaderMonth,
      @NonNull ConstraintLayout calendarEventsWeekHeaderRootView,
      @NonNull Space calendarEventsWeekHeaderSpace,
      @NonNull TextView calendarEventsWeekHeaderSyncIcon,
      @NonNull TextView calendarEventsWeekHeaderTypeDay,
      @NonNull TextView calendarEventsWeekHeaderWorkTime,
      @NonNull TextView calendarEventsWeekHeaderWorkplace) {
    this.rootView = rootView;
    this.calendarEventsWeekHeaderArrowBack = calendarEventsWeekHeaderArrowBack;
    this.calendarEventsWeekHeaderDay = calendarEventsWeekHeaderDay;
    this.calendarEventsWeekHeaderDayOfTheMonth = calendarEventsWeekHeaderDayOfTheMonth;
    this.calendarEventsWeekHeaderMonth = calendarEventsWeekHeaderMonth;
    this.calendarEventsWeekHeaderRootView = calendarEventsWeekHeaderRootView;
    this.calendarEventsWeekHeaderSpace = calendarEventsWeekHeaderSpace;
    this.calendarEventsWeekHeaderSyncIcon = calendarEventsWeekHeaderSyncIcon;
    this.calendarEventsWeekHeaderTypeDay = calendarEventsWeekHeaderTypeDay;
    this.calendarEventsWeekHeaderWorkTime = calendarEventsWeekHeaderWorkTime;
    this.calendarEventsWeekHeaderWorkplace = calendarEventsWeekHeaderWorkplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventsWeekEndlessListHeaderLayoutWeekBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so layout params declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventsWeekEndlessListHeaderLayoutWeekBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to build layout params and the
    // inflated root itself is returned. Attaching happens separately below, and a true
    // attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.calendar_events_week_endless_list_header_layout_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned holder refers to views that may already be in
    // the hierarchy.
    return bind(root);
  }

  @NonNull
  public static CalendarEventsWeekEndlessListHeaderLayoutWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding the id
    // of the view that was not found.
    missingId: {
      // The lookups run in this fixed order, and the first one that fails decides which id appears
      // in the error. Views checked later in the order go unreported.
      id = R.id.calendar_events_week_header_arrow_back;
      TextView calendarEventsWeekHeaderArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderArrowBack == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_header_day;
      TextView calendarEventsWeekHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderDay == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_header_day_of_the_month;
      TextView calendarEventsWeekHeaderDayOfTheMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderDayOfTheMonth == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_header_month;
      TextView calendarEventsWeekHeaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderMonth == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. If the root is not a ConstraintLayout,
      // this throws ClassCastException instead of the missing-view error.
      ConstraintLayout calendarEventsWeekHeaderRootView = (ConstraintLayout) rootView;

      id = R.id.calendar_events_week_header_space;
      Space calendarEventsWeekHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderSpace == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_header_sync_icon;
      TextView calendarEventsWeekHeaderSyncIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderSyncIcon == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_header_type_day;
      TextView calendarEventsWeekHeaderTypeDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderTypeDay == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_header_work_time;
      TextView calendarEventsWeekHeaderWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderWorkTime == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_header_workplace;
      TextView calendarEventsWeekHeaderWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekHeaderWorkplace == null) {
        break missingId;
      }

      // The same root is cast a second time for the private rootView field, so rootView and
      // calendarEventsWeekHeaderRootView always refer to one object.
      return new CalendarEventsWeekEndlessListHeaderLayoutWeekBinding((ConstraintLayout) rootView,
          calendarEventsWeekHeaderArrowBack, calendarEventsWeekHeaderDay,
          calendarEventsWeekHeaderDayOfTheMonth, calendarEventsWeekHeaderMonth,
          calendarEventsWeekHeaderRootView, calendarEventsWeekHeaderSpace,
          calendarEventsWeekHeaderSyncIcon, calendarEventsWeekHeaderTypeDay,
          calendarEventsWeekHeaderWorkTime, calendarEventsWeekHeaderWorkplace);
    }
    // This line is reached only through a break. For example, if the month text view is absent, id
    // equals R.id.calendar_events_week_header_month, and the message carries its full resource
    // name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
