/*
 * Binds the lunch mode layout's views into typed fields for a caller that already owns a
 * container. inflate puts the layout's views straight into the given parent and then binds against
 * that parent, so the parent itself becomes the root. bind checks the six required children in
 * order and throws, naming the first one not found. No overload here builds the layout without a
 * parent.
 */
package ru.gardetra.sbis.calendar.events.lunch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.lunch.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;
import ru.gardetra.sbis.calendar.ui.SingleLineAdaptiveTextView;
import ru.gardetra.sbis.sbis_switch.Switch;

/**
 * Класс моста представления для viewbinding.
 */
public final class CalendarLunchModeViewBinding implements ViewBinding {

  /**
   * Typed only as View because the root is whichever view was passed to bind. After inflate it is
   * the parent container, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView calendarLunchDaysOfWeekArrowRight;

  @NonNull
  public final ConstraintLayout calendarLunchModeContainer;

  @NonNull
  public final SingleLineAdaptiveTextView calendarLunchModeDaysOfWeek;

  @NonNull
  public final LinearLayout calendarLunchModeDaysOfWeekContainer;

  @NonNull
  public final EdgeTextView calendarLunchModeLabel;

  @NonNull
  public final Switch calendarLunchModeSwitch;

  private CalendarLunchModeViewBinding(@NonNull View rootView,
      @NonNull TextView calendarLunchDaysOfWeekArrowRight,
      @NonNull ConstraintLayout calendarLunchModeContainer,
      @NonNull SingleLineAdaptiveTextView calendarLunchModeDaysOfWeek,
      @NonNull LinearLayout calendarLunchModeDaysOfWeekContainer,
      @NonNull EdgeTextView calendarLunchModeLabel, @NonNull Switch calendarLunchModeSwitch) {
    this.rootView = rootView;
    this.calendarLunchDaysOfWeekArrowRight = calendarLunchDaysOfWeekArrowRight;
    this.calendarLunchModeContainer = calendarLunchModeContainer;
    this.calendarLunchModeDaysOfWeek = calendarLunchModeDaysOfWeek;
    this.calendarLunchModeDaysOfWeekContainer = calendarLunchModeDaysOfWeekContainer;
    this.calendarLunchModeLabel = calendarLunchModeLabel;
    this.calendarLunchModeSwitch = calendarLunchModeSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLunchModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here,
    // before inflation, with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // used; bind then looks the children up inside parent.
    inflater.inflate(R.layout.calendar_lunch_mode_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarLunchModeViewBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched so the failure branch can report it. For example, if only
    // calendar_lunch_mode_switch is absent, the first five checks pass and the break leaves id set
    // to the switch's ID.
    int id;
    missingId: {
      id = R.id.calendar_lunch_days_of_week_arrow_right;
      TextView calendarLunchDaysOfWeekArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (calendarLunchDaysOfWeekArrowRight == null) {
        break missingId;
      }

      id = R.id.calendar_lunch_mode_container;
      ConstraintLayout calendarLunchModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarLunchModeContainer == null) {
        break missingId;
      }

      id = R.id.calendar_lunch_mode_days_of_week;
      SingleLineAdaptiveTextView calendarLunchModeDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (calendarLunchModeDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.calendar_lunch_mode_days_of_week_container;
      LinearLayout calendarLunchModeDaysOfWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarLunchModeDaysOfWeekContainer == null) {
        break missingId;
      }

      id = R.id.calendar_lunch_mode_label;
      EdgeTextView calendarLunchModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarLunchModeLabel == null) {
        break missingId;
      }

      id = R.id.calendar_lunch_mode_switch;
      Switch calendarLunchModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (calendarLunchModeSwitch == null) {
        break missingId;
      }

      return new CalendarLunchModeViewBinding(rootView, calendarLunchDaysOfWeekArrowRight,
          calendarLunchModeContainer, calendarLunchModeDaysOfWeek,
          calendarLunchModeDaysOfWeekContainer, calendarLunchModeLabel, calendarLunchModeSwitch);
    }
    // Reached only through a break, with id naming the first view not found. The ID is turned into
    // a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
