/*
 * Binds the week fragment layout, whose root is a FrameLayout, to typed references for four
 * children: an app bar, a RecyclerView list, a text view and a LegendView sticky header. inflate
 * inflates the layout, optionally attaches it, and calls bind. bind looks up the children in the
 * order listed. Unlike the header binding, the root is not exposed as a public field, only through
 * getRoot.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.calendar.calendar_events_week.R;
import ru.gardetra.sbis.calendar.date.view.day_legend.LegendView;

public final class CalendarEventsWeekFragmentBinding implements ViewBinding {
  /**
   * This field is readable only through getRoot and holds the same view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout calendarEventsWeekAppBarLayout;

  @NonNull
  public final RecyclerView calendarEventsWeekCalendarList;

  @NonNull
  public final AppCompatTextView calendarEventsWeekScheduleVacationRequest;

  @NonNull
  public final LegendView calendarEventsWeekStickyHeader;

  /**
   * The constructor is private, so every instance comes from bind, after all four lookups have
   * succeeded.
   */
  private CalendarEventsWeekFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout calendarEventsWeekAppBarLayout,
      @NonNull RecyclerView calendarEventsWeekCalendarList,
      @NonNull AppCompatTextView calendarEventsWeekScheduleVacationRequest,
      @NonNull LegendView calendarEventsWeekStickyHeader) {
    this.rootView = rootView;
    this.calendarEventsWeekAppBarLayout = calendarEventsWeekAppBarLayout;
    this.calendarEventsWeekCalendarList = calendarEventsWeekCalendarList;
    this.calendarEventsWeekScheduleVacationRequest = calendarEventsWeekScheduleVacationRequest;
    this.calendarEventsWeekStickyHeader = calendarEventsWeekStickyHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventsWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventsWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself is returned. Adding it to the
    // parent is done explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_events_week_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventsWeekFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id of the current lookup is stored in id before each search, so a break carries the
    // failing id out to the error below.
    missingId: {
      id = R.id.calendar_events_week_app_bar_layout;
      AppBarLayout calendarEventsWeekAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekAppBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_calendar_list;
      RecyclerView calendarEventsWeekCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekCalendarList == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_schedule_vacation_request;
      AppCompatTextView calendarEventsWeekScheduleVacationRequest = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekScheduleVacationRequest == null) {
        break missingId;
      }

      id = R.id.calendar_events_week_sticky_header;
      LegendView calendarEventsWeekStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventsWeekStickyHeader == null) {
        break missingId;
      }

      // If the root passed in is not a FrameLayout, this cast throws ClassCastException after all
      // four children have been found.
      return new CalendarEventsWeekFragmentBinding((FrameLayout) rootView,
          calendarEventsWeekAppBarLayout, calendarEventsWeekCalendarList,
          calendarEventsWeekScheduleVacationRequest, calendarEventsWeekStickyHeader);
    }
    // This line is reached only when a lookup returns null. For example, a missing sticky header
    // yields a message ending in the resource name of R.id.calendar_events_week_sticky_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
