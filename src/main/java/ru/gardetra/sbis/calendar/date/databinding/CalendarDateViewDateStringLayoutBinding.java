/*
 * Gives typed access to a date-string layout whose root ConstraintLayout holds three SbisTextView
 * children. Both inflate overloads end in bind, which looks up each child by ID and builds a
 * holder whose references never change afterwards. If any of the three children is missing,
 * creation fails with an exception that names the first missing ID.
 */
package ru.gardetra.sbis.calendar.date.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarDateViewDateStringLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once and passes it in for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout collapsedPicker;

  @NonNull
  public final SbisTextView eventAdditionalTimeString;

  @NonNull
  public final SbisTextView eventDateStartToDateFinish;

  @NonNull
  public final SbisTextView simpleEventPeriodIcon;

  private CalendarDateViewDateStringLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collapsedPicker, @NonNull SbisTextView eventAdditionalTimeString,
      @NonNull SbisTextView eventDateStartToDateFinish, @NonNull SbisTextView simpleEventPeriodIcon) {
    this.rootView = rootView;
    this.collapsedPicker = collapsedPicker;
    this.eventAdditionalTimeString = eventAdditionalTimeString;
    this.eventDateStartToDateFinish = eventDateStartToDateFinish;
    this.simpleEventPeriodIcon = simpleEventPeriodIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDateViewDateStringLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDateViewDateStringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters and attaching
    // is done by hand below. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendar_date_view_date_string_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDateViewDateStringLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any missing-ID error can occur.
    ConstraintLayout collapsedPicker = (ConstraintLayout) rootView;

    int id;
    // id is assigned before each lookup, so after a break it still names the view that returned
    // null. Lookups run in this order, and only the first missing view is reported.
    missingId:
    {
      id = R.id.event_additionalTimeString;
      SbisTextView eventAdditionalTimeString = ViewBindings.findChildViewById(rootView, id);
      if (eventAdditionalTimeString == null) {
        break missingId;
      }

      id = R.id.event_date_start_to_date_finish;
      SbisTextView eventDateStartToDateFinish = ViewBindings.findChildViewById(rootView, id);
      if (eventDateStartToDateFinish == null) {
        break missingId;
      }

      id = R.id.simple_event_period_icon;
      SbisTextView simpleEventPeriodIcon = ViewBindings.findChildViewById(rootView, id);
      if (simpleEventPeriodIcon == null) {
        break missingId;
      }
      return new CalendarDateViewDateStringLayoutBinding((ConstraintLayout) rootView, collapsedPicker,
          eventAdditionalTimeString, eventDateStartToDateFinish, simpleEventPeriodIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
