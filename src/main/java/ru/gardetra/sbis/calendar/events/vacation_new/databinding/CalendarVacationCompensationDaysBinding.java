/*
 * Binds the number input and text of the calendar_vacation_compensation_days layout to typed
 * fields on a ConstraintLayout root, and exposes that root again as compensationDaysCell. Both
 * inflate overloads end in bind, which casts the root first and then looks up the two children in
 * turn. Each missing child throws its own NullPointerException with the resource name of that id,
 * so a returned binding has no null fields.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.number.NumberInputView;

public final class CalendarVacationCompensationDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; it is taken from the root itself, not found by id.
   */
  @NonNull
  public final ConstraintLayout compensationDaysCell;

  @NonNull
  public final NumberInputView daysInput;

  @NonNull
  public final SbisTextView daysText;

  private CalendarVacationCompensationDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compensationDaysCell, @NonNull NumberInputView daysInput,
      @NonNull SbisTextView daysText) {
    this.rootView = rootView;
    this.compensationDaysCell = compensationDaysCell;
    this.daysInput = daysInput;
    this.daysText = daysText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationCompensationDaysBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before either child is checked.
    ConstraintLayout compensationDaysCell = (ConstraintLayout) rootView;

    int id = R.id.days_input;
    NumberInputView daysInput = ViewBindings.findChildViewById(rootView, id);
    // Each lookup throws right where it fails, so days_text is never searched when days_input is
    // missing.
    if (daysInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.days_text;
    SbisTextView daysText = ViewBindings.findChildViewById(rootView, id);
    if (daysText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again for rootView, so getRoot and compensationDaysCell return the same
    // view.
    return new CalendarVacationCompensationDaysBinding((ConstraintLayout) rootView,
        compensationDaysCell, daysInput, daysText);
  }

  @NonNull
  public static CalendarVacationCompensationDaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationCompensationDaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; with attachToParent true the parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.calendar_vacation_compensation_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
