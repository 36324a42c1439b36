/*
 * Looks up each child of the month-mode layout by ID and keeps direct references to them, so
 * callers use fields instead of their own lookups. Both inflate overloads end in bind, which
 * checks the children in a fixed order and stops at the first one absent. The constructor is
 * private, so a binding exists only after every lookup succeeds. The root is cast to
 * ConstraintLayout without a check, so binding a root view of another type throws
 * ClassCastException after all lookups pass.
 */
package ru.gardetra.sbis.design.period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.period_picker.R;
import ru.gardetra.sbis.design.period_picker.view.controls.CurrentDayButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binds the period_picker_month_mode_fragment layout: the root ConstraintLayout and seven child views, all required.
 */
public final class PeriodPickerMonthModeFragmentBinding implements ViewBinding {
  /**
   * Typed as the layout's root class, so getRoot hands callers a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final CurrentDayButton currentDate;

  @NonNull
  public final View divider;

  @NonNull
  public final View elevationView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SbisTextView monthLabel;

  @NonNull
  public final LinearLayout weekDays;

  private PeriodPickerMonthModeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView calendar, @NonNull CurrentDayButton currentDate, @NonNull View divider, @NonNull View elevationView, @NonNull LinearLayout headerLayout, @NonNull SbisTextView monthLabel, @NonNull LinearLayout weekDays) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.currentDate = currentDate;
    this.divider = divider;
    this.elevationView = elevationView;
    this.headerLayout = headerLayout;
    this.monthLabel = monthLabel;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodPickerMonthModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not apply the root's layout parameters from the XML to
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodPickerMonthModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for; parent is still passed so the
    // root gets layout parameters it generates, and addView then attaches it. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.period_picker_month_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodPickerMonthModeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks to the error path below, and reaching the return
    // means all seven children were found.
    missingId: {
      id = R.id.calendar;
      // findChildViewById searches the views under rootView, not rootView itself.
      RecyclerView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.current_date;
      CurrentDayButton currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.elevation_view;
      View elevationView = ViewBindings.findChildViewById(rootView, id);
      if (elevationView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.month_label;
      SbisTextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.week_days;
      LinearLayout weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      return new PeriodPickerMonthModeFragmentBinding((ConstraintLayout) rootView, calendar, currentDate, divider, elevationView, headerLayout, monthLabel, weekDays);
    }
    // getResourceName gives the ID's full name in package:type/entry form; if week_days is absent,
    // the message ends with id/week_days.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads raise it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
