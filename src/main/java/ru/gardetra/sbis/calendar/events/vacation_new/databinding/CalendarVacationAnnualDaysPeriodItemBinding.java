/*
 * Binds the controls of the calendar_vacation_annual_days_period_item layout to typed fields on a
 * FrameLayout root: two date inputs, their day labels and click views, a dash, an add button, a
 * cancel text and an inner ConstraintLayout container. bind checks ten child ids one after another
 * and either builds the binding with all of them or throws for the first id that is absent. The
 * inflate overloads only create the view tree and then defer to bind, so every way of obtaining
 * this binding goes through the same checks.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;

public final class CalendarVacationAnnualDaysPeriodItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisRoundButton btnAdd;

  @NonNull
  public final SbisTextView btnCancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SbisTextView dash;

  @NonNull
  public final DateInputView endDate;

  /**
   * Typed only as View, so bind accepts a child of any class under end_date_click_view.
   */
  @NonNull
  public final View endDateClickView;

  @NonNull
  public final SbisTextView endDateDay;

  @NonNull
  public final DateInputView startDate;

  /**
   * Like endDateClickView, this is a plain View, and no class check applies when it is looked up.
   */
  @NonNull
  public final View startDateClickView;

  @NonNull
  public final SbisTextView startDateDay;

  private CalendarVacationAnnualDaysPeriodItemBinding(@NonNull FrameLayout rootView,
      @NonNull SbisRoundButton btnAdd, @NonNull SbisTextView btnCancel,
      @NonNull ConstraintLayout container, @NonNull SbisTextView dash, @NonNull DateInputView endDate,
      @NonNull View endDateClickView, @NonNull SbisTextView endDateDay,
      @NonNull DateInputView startDate, @NonNull View startDateClickView,
      @NonNull SbisTextView startDateDay) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.container = container;
    this.dash = dash;
    this.endDate = endDate;
    this.endDateClickView = endDateClickView;
    this.endDateDay = endDateDay;
    this.startDate = startDate;
    this.startDateClickView = startDateClickView;
    this.startDateDay = startDateDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationAnnualDaysPeriodItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single throw after it; id is reassigned
    // before each search so it always names the child being looked for when the block is left.
    // Example: if the first seven children exist but start_date does not, id is R.id.start_date at
    // the break, and start_date_click_view and start_date_day are never searched.
    missingId: {
      id = R.id.btn_add;
      SbisRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      SbisTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dash;
      SbisTextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.end_date;
      // Because findChildViewById returns whatever type the variable asks for, a child under
      // end_date that is not a DateInputView fails here with ClassCastException rather than with
      // the missing-id message.
      DateInputView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_click_view;
      // Assigning to View needs no narrowing cast, so this lookup can fail only by not finding the
      // id.
      View endDateClickView = ViewBindings.findChildViewById(rootView, id);
      if (endDateClickView == null) {
        break missingId;
      }

      id = R.id.end_date_day;
      SbisTextView endDateDay = ViewBindings.findChildViewById(rootView, id);
      if (endDateDay == null) {
        break missingId;
      }

      id = R.id.start_date;
      DateInputView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_click_view;
      View startDateClickView = ViewBindings.findChildViewById(rootView, id);
      if (startDateClickView == null) {
        break missingId;
      }

      id = R.id.start_date_day;
      SbisTextView startDateDay = ViewBindings.findChildViewById(rootView, id);
      if (startDateDay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all ten children have already
      // been found.
      return new CalendarVacationAnnualDaysPeriodItemBinding((FrameLayout) rootView, btnAdd,
          btnCancel, container, dash, endDate, endDateClickView, endDateDay, startDate,
          startDateClickView, startDateDay);
    }
    // getResourceName turns the failing id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarVacationAnnualDaysPeriodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationAnnualDaysPeriodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.calendar_vacation_annual_days_period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
