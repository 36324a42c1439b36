/*
 * Holds direct references to the views of one day-schedule cell layout so callers avoid repeated
 * id lookups. Callers get an instance only through inflate or bind. inflate builds the view tree
 * from calendar_map_activity_day_schedule_cell_item and hands it to bind, which finds each
 * required child by id and passes them all to the private constructor. All fields are final and
 * set once, so an instance always refers to one fixed tree. The LinearLayout root also serves as
 * the schedule holder. If any child is absent, bind fails and names the first id it could not
 * find.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_map.R;
import ru.gardetra.sbis.calendar.ui.SingleLineAdaptiveTextView;

public final class CalendarMapActivityDayScheduleCellItemBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it, and calendarMapActivityScheduleHolder
   * points at this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleLineAdaptiveTextView calendarMapActivityHeaderDayType;

  @NonNull
  public final TextView calendarMapActivityHeaderDayTypeIcon;

  @NonNull
  public final Guideline calendarMapActivityHeaderGuideline;

  @NonNull
  public final RecyclerView calendarMapActivityHeaderListShift;

  @NonNull
  public final TextView calendarMapActivityHeaderViolationEarlyLeave;

  @NonNull
  public final TextView calendarMapActivityHeaderViolationInsufficientWorkingTime;

  @NonNull
  public final TextView calendarMapActivityHeaderViolationLateArrival;

  @NonNull
  public final TextView calendarMapActivityHeaderViolationOverTime;

  @NonNull
  public final View calendarMapActivityHeaderWorktimeDivider;

  @NonNull
  public final TextView calendarMapActivityHeaderWorktimeFact;

  @NonNull
  public final TextView calendarMapActivityHeaderWorktimePlan;

  /**
   * Not a separate child view: bind sets it to the root cast to LinearLayout, so it is identical
   * to rootView and to getRoot().
   */
  @NonNull
  public final LinearLayout calendarMapActivityScheduleHolder;

  @NonNull
  public final TextView calendarMapActivitySyncIcon;

  @NonNull
  public final Barrier calendarMapBarrier;

  @NonNull
  public final ConstraintLayout calendarMapDayTypeBlock;

  @NonNull
  public final LinearLayout calendarMapViolationContainer;

  /**
   * Private so that bind is the one place that builds an instance; it only stores the references
   * and checks nothing itself, relying on bind having already rejected nulls.
   */
  private CalendarMapActivityDayScheduleCellItemBinding(@NonNull LinearLayout rootView,
      @NonNull SingleLineAdaptiveTextView calendarMapActivityHeaderDayType,
      @NonNull TextView calendarMapActivityHeaderDayTypeIcon,
      @NonNull Guideline calendarMapActivityHeaderGuideline,
      @NonNull RecyclerView calendarMapActivityHeaderListShift,
      @NonNull TextView calendarMapActivityHeaderViolationEarlyLeave,
      @NonNull TextView calendarMapActivityHeaderViolationInsufficientWorkingTime,
      @NonNull TextView calendarMapActivityHeaderViolationLateArrival,
      @NonNull TextView calendarMapActivityHeaderViolationOverTime,
      @NonNull View calendarMapActivityHeaderWorktimeDivider,
      @NonNull TextView calendarMapActivityHeaderWorktimeFact,
      @NonNull TextView calendarMapActivityHeaderWorktimePlan,
      @NonNull LinearLayout calendarMapActivityScheduleHolder,
      @NonNull TextView calendarMapActivitySyncIcon, @NonNull Barrier calendarMapBarrier,
      @NonNull ConstraintLayout calendarMapDayTypeBlock,
      @NonNull LinearLayout calendarMapViolationContainer) {
    this.rootView = rootView;
    this.calendarMapActivityHeaderDayType = calendarMapActivityHeaderDayType;
    this.calendarMapActivityHeaderDayTypeIcon = calendarMapActivityHeaderDayTypeIcon;
    this.calendarMapActivityHeaderGuideline = calendarMapActivityHeaderGuideline;
    this.calendarMapActivityHeaderListShift = calendarMapActivityHeaderListShift;
    this.calendarMapActivityHeaderViolationEarlyLeave = calendarMapActivityHeaderViolationEarlyLeave;
    this.calendarMapActivityHeaderViolationInsufficientWorkingTime = calendarMapActivityHeaderViolationInsufficientWorkingTime;
    this.calendarMapActivityHeaderViolationLateArrival = calendarMapActivityHeaderViolationLateArrival;
    this.calendarMapActivityHeaderViolationOverTime = calendarMapActivityHeaderViolationOverTime;
    this.calendarMapActivityHeaderWorktimeDivider = calendarMapActivityHeaderWorktimeDivider;
    this.calendarMapActivityHeaderWorktimeFact = calendarMapActivityHeaderWorktimeFact;
    this.calendarMapActivityHeaderWorktimePlan = calendarMapActivityHeaderWorktimePlan;
    this.calendarMapActivityScheduleHolder = calendarMapActivityScheduleHolder;
    this.calendarMapActivitySyncIcon = calendarMapActivitySyncIcon;
    this.calendarMapBarrier = calendarMapBarrier;
    this.calendarMapDayTypeBlock = calendarMapDayTypeBlock;
    this.calendarMapViolationContainer = calendarMapViolationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is not yet in any hierarchy
   * and gets no parent-specific layout params.
   */
  @NonNull
  public static CalendarMapActivityDayScheduleCellItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMapActivityDayScheduleCellItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the new root rather than parent;
    // parent is still passed so the root receives layout params suited to that parent.
    View root = inflater.inflate(R.layout.calendar_map_activity_day_schedule_cell_item, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, otherwise addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMapActivityDayScheduleCellItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it names
    // the view that was not found.
    int id;
    // Each lookup either yields a view or breaks out of this block; reaching the return means all
    // fifteen looked-up children were found.
    missingId: {
      id = R.id.calendar_map_activity_header_day_type;
      // findChildViewById searches below the root and returns null when no view carries the id;
      // the order of these lookups decides which id is reported when several are absent.
      SingleLineAdaptiveTextView calendarMapActivityHeaderDayType = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderDayType == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_day_type_icon;
      TextView calendarMapActivityHeaderDayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderDayTypeIcon == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_guideline;
      Guideline calendarMapActivityHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_list_shift;
      RecyclerView calendarMapActivityHeaderListShift = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderListShift == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_violation_early_leave;
      TextView calendarMapActivityHeaderViolationEarlyLeave = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderViolationEarlyLeave == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_violation_insufficient_working_time;
      TextView calendarMapActivityHeaderViolationInsufficientWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderViolationInsufficientWorkingTime == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_violation_late_arrival;
      TextView calendarMapActivityHeaderViolationLateArrival = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderViolationLateArrival == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_violation_over_time;
      TextView calendarMapActivityHeaderViolationOverTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderViolationOverTime == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_worktime_divider;
      View calendarMapActivityHeaderWorktimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderWorktimeDivider == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_worktime_fact;
      TextView calendarMapActivityHeaderWorktimeFact = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderWorktimeFact == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_worktime_plan;
      TextView calendarMapActivityHeaderWorktimePlan = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderWorktimePlan == null) {
        break missingId;
      }

      // The schedule holder is the root itself, taken by cast rather than looked up; a root that
      // is not a LinearLayout fails here with a ClassCastException instead of the missing-view
      // message.
      LinearLayout calendarMapActivityScheduleHolder = (LinearLayout) rootView;

      id = R.id.calendar_map_activity_sync_icon;
      TextView calendarMapActivitySyncIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivitySyncIcon == null) {
        break missingId;
      }

      id = R.id.calendar_map_barrier;
      Barrier calendarMapBarrier = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapBarrier == null) {
        break missingId;
      }

      id = R.id.calendar_map_day_type_block;
      ConstraintLayout calendarMapDayTypeBlock = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapDayTypeBlock == null) {
        break missingId;
      }

      id = R.id.calendar_map_violation_container;
      LinearLayout calendarMapViolationContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapViolationContainer == null) {
        break missingId;
      }

      // The same cast supplies the constructor's root, so rootView and
      // calendarMapActivityScheduleHolder end up as one object.
      return new CalendarMapActivityDayScheduleCellItemBinding((LinearLayout) rootView,
          calendarMapActivityHeaderDayType, calendarMapActivityHeaderDayTypeIcon,
          calendarMapActivityHeaderGuideline, calendarMapActivityHeaderListShift,
          calendarMapActivityHeaderViolationEarlyLeave,
          calendarMapActivityHeaderViolationInsufficientWorkingTime,
          calendarMapActivityHeaderViolationLateArrival, calendarMapActivityHeaderViolationOverTime,
          calendarMapActivityHeaderWorktimeDivider, calendarMapActivityHeaderWorktimeFact,
          calendarMapActivityHeaderWorktimePlan, calendarMapActivityScheduleHolder,
          calendarMapActivitySyncIcon, calendarMapBarrier, calendarMapDayTypeBlock,
          calendarMapViolationContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so an absent guideline gives "Missing required view with ID: " followed by the app
    // package and ":id/calendar_map_activity_header_guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
