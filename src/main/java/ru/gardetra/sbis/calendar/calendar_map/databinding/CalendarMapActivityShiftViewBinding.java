/*
 * Binds the views of the shift layout into a parent supplied by the caller instead of creating a
 * standalone root. inflate adds the layout's views straight into parent, then calls bind on
 * parent, so the binding's root is that parent and the ten fields point at its descendants. bind
 * also works on a parent that already holds these views. It resolves each id in turn and throws,
 * naming the first one not found. Fields are final and set once in the private constructor.
 */
package ru.gardetra.sbis.calendar.calendar_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.calendar_map.R;

public final class CalendarMapActivityShiftViewBinding implements ViewBinding {
  /**
   * The container that holds the shift views; after inflate this is the caller's parent, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView calendarMapActivityDayShiftIcon;

  @NonNull
  public final TextView calendarMapActivityHeaderShiftLunch;

  @NonNull
  public final TextView calendarMapActivityHeaderShiftLunch2;

  @NonNull
  public final TextView calendarMapActivityHeaderShiftName;

  @NonNull
  public final TextView calendarMapActivityHeaderShiftOrg;

  @NonNull
  public final TextView calendarMapActivityHeaderShiftOrgMore;

  @NonNull
  public final TextView calendarMapActivityHeaderShiftTime;

  @NonNull
  public final TextView calendarMapActivityHeaderWorkplace;

  @NonNull
  public final Guideline calendarMapActivityOrgGuideline;

  @NonNull
  public final Guideline calendarMapActivityTitleGuideline;

  /**
   * Private so instances come only from bind, which has already rejected any null child.
   */
  private CalendarMapActivityShiftViewBinding(@NonNull View rootView,
      @NonNull TextView calendarMapActivityDayShiftIcon,
      @NonNull TextView calendarMapActivityHeaderShiftLunch,
      @NonNull TextView calendarMapActivityHeaderShiftLunch2,
      @NonNull TextView calendarMapActivityHeaderShiftName,
      @NonNull TextView calendarMapActivityHeaderShiftOrg,
      @NonNull TextView calendarMapActivityHeaderShiftOrgMore,
      @NonNull TextView calendarMapActivityHeaderShiftTime,
      @NonNull TextView calendarMapActivityHeaderWorkplace,
      @NonNull Guideline calendarMapActivityOrgGuideline,
      @NonNull Guideline calendarMapActivityTitleGuideline) {
    this.rootView = rootView;
    this.calendarMapActivityDayShiftIcon = calendarMapActivityDayShiftIcon;
    this.calendarMapActivityHeaderShiftLunch = calendarMapActivityHeaderShiftLunch;
    this.calendarMapActivityHeaderShiftLunch2 = calendarMapActivityHeaderShiftLunch2;
    this.calendarMapActivityHeaderShiftName = calendarMapActivityHeaderShiftName;
    this.calendarMapActivityHeaderShiftOrg = calendarMapActivityHeaderShiftOrg;
    this.calendarMapActivityHeaderShiftOrgMore = calendarMapActivityHeaderShiftOrgMore;
    this.calendarMapActivityHeaderShiftTime = calendarMapActivityHeaderShiftTime;
    this.calendarMapActivityHeaderWorkplace = calendarMapActivityHeaderWorkplace;
    this.calendarMapActivityOrgGuideline = calendarMapActivityOrgGuideline;
    this.calendarMapActivityTitleGuideline = calendarMapActivityTitleGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking form is offered because the layout's views are placed directly into
   * parent, which then serves as the root.
   */
  @NonNull
  public static CalendarMapActivityShiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails early with the
    // message "parent" before inflation uses it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so calling this twice on one
    // parent adds a second copy, and the lookups in bind return the first match they reach.
    inflater.inflate(R.layout.calendar_map_activity_shift_view, parent);
    // Binds against parent rather than the inflate result, since with attachment the inflater
    // returns parent anyway.
    return bind(parent);
  }

  @NonNull
  public static CalendarMapActivityShiftViewBinding bind(@NonNull View rootView) {
    // Id of the current lookup, declared outside the block so the error message can report it
    // after a break.
    int id;
    // Ten lookups, each breaking out on null; the root is kept as a plain View with no cast, so
    // any parent type is accepted.
    missingId: {
      id = R.id.calendar_map_activity_day_shift_icon;
      TextView calendarMapActivityDayShiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityDayShiftIcon == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_shift_lunch;
      TextView calendarMapActivityHeaderShiftLunch = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderShiftLunch == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_shift_lunch2;
      TextView calendarMapActivityHeaderShiftLunch2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderShiftLunch2 == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_shift_name;
      TextView calendarMapActivityHeaderShiftName = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderShiftName == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_shift_org;
      TextView calendarMapActivityHeaderShiftOrg = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderShiftOrg == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_shift_org_more;
      TextView calendarMapActivityHeaderShiftOrgMore = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderShiftOrgMore == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_shift_time;
      TextView calendarMapActivityHeaderShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderShiftTime == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_header_workplace;
      TextView calendarMapActivityHeaderWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityHeaderWorkplace == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_org_guideline;
      Guideline calendarMapActivityOrgGuideline = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityOrgGuideline == null) {
        break missingId;
      }

      id = R.id.calendar_map_activity_title_guideline;
      Guideline calendarMapActivityTitleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (calendarMapActivityTitleGuideline == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every reference passed here is non-null.
      return new CalendarMapActivityShiftViewBinding(rootView, calendarMapActivityDayShiftIcon,
          calendarMapActivityHeaderShiftLunch, calendarMapActivityHeaderShiftLunch2,
          calendarMapActivityHeaderShiftName, calendarMapActivityHeaderShiftOrg,
          calendarMapActivityHeaderShiftOrgMore, calendarMapActivityHeaderShiftTime,
          calendarMapActivityHeaderWorkplace, calendarMapActivityOrgGuideline,
          calendarMapActivityTitleGuideline);
    }
    // Converts the id held at the break into its resource name, so an absent second lunch view
    // reports a name ending in ":id/calendar_map_activity_header_shift_lunch2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
