/*
 * Inflates or attaches the period picker fragment layout and keeps typed references to its seven
 * child views, reached through getRoot and the public fields. Both inflate overloads end in bind,
 * which looks up every child id in a fixed order. It builds the binding only when all seven are
 * found. The first id with no view aborts binding with a NullPointerException naming that id's
 * resource, so a layout that drops one of these views fails at bind time rather than when the view
 * is first used.
 */
package ru.gardetra.sbis.design.period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisToggleRoundButton;
import ru.gardetra.sbis.design.period_picker.R;
import ru.gardetra.sbis.design.period_picker.view.controls.CurrentDayButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.mask.range.DateRangeInputView;

public final class PeriodPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup in bind that was checked
   * for null, so callers can use it without null checks.
   */
  @NonNull
  public final FragmentContainerView calendarContainer;

  @NonNull
  public final SbisTextView completeButton;

  @NonNull
  public final CurrentDayButton currentDate;

  @NonNull
  public final DateRangeInputView dateRangeInput;

  @NonNull
  public final SbisToggleRoundButton modeButton;

  @NonNull
  public final SbisTextView periodPickerPeriodDate;

  @NonNull
  public final DateInputView singleDateInput;

  private PeriodPickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView calendarContainer, @NonNull SbisTextView completeButton,
      @NonNull CurrentDayButton currentDate, @NonNull DateRangeInputView dateRangeInput,
      @NonNull SbisToggleRoundButton modeButton, @NonNull SbisTextView periodPickerPeriodDate,
      @NonNull DateInputView singleDateInput) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.completeButton = completeButton;
    this.currentDate = currentDate;
    this.dateRangeInput = dateRangeInput;
    this.modeButton = modeButton;
    this.periodPickerPeriodDate = periodPickerPeriodDate;
    this.singleDateInput = singleDateInput;
  }

  /**
   * Returns the view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching, it would return the parent
    // instead of the inflated layout, and bind needs the layout's own root, so attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.period_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodPickerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing id.
    // Control reaches the error code below only when a view is missing, and only the first missing
    // one in this order is reported.
    missingId: {
      id = R.id.calendar_container;
      FragmentContainerView calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.complete_button;
      SbisTextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.current_date;
      CurrentDayButton currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.date_range_input;
      DateRangeInputView dateRangeInput = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeInput == null) {
        break missingId;
      }

      id = R.id.mode_button;
      SbisToggleRoundButton modeButton = ViewBindings.findChildViewById(rootView, id);
      if (modeButton == null) {
        break missingId;
      }

      id = R.id.period_picker_period_date;
      SbisTextView periodPickerPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (periodPickerPeriodDate == null) {
        break missingId;
      }

      id = R.id.single_date_input;
      DateInputView singleDateInput = ViewBindings.findChildViewById(rootView, id);
      if (singleDateInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PeriodPickerFragmentBinding((ConstraintLayout) rootView, calendarContainer,
          completeButton, currentDate, dateRangeInput, modeButton, periodPickerPeriodDate,
          singleDateInput);
    }
    // getResourceName gives the full package:type/name form, so if current_date were the first
    // missing view, the message would end in that full name for current_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
