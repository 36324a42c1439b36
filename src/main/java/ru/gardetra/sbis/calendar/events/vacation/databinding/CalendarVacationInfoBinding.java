/*
 * Holds typed references to the views of the calendar_vacation_info layout, whose root is a
 * ConstraintLayout. Besides standalone use through inflate,
 * CalendarVacationFragmentTabletBinding.bind hands it the view found under fragment_vacation_info,
 * so this class's bind checks that subtree. bind resolves five children by id in order and throws
 * a NullPointerException naming the first absent one. The root itself is exposed both through
 * getRoot and through vacationHintContainer.
 */
package ru.gardetra.sbis.calendar.events.vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

public final class CalendarVacationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EdgeTextView fragmentVacationBalance;

  @NonNull
  public final EdgeTextView fragmentVacationError;

  @NonNull
  public final EdgeTextView fragmentVacationUnwanted;

  @NonNull
  public final TextView fragmentVacationWarningIcon;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout vacationHintContainer;

  @NonNull
  public final EdgeTextView vacationOnHolidays;

  private CalendarVacationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdgeTextView fragmentVacationBalance, @NonNull EdgeTextView fragmentVacationError,
      @NonNull EdgeTextView fragmentVacationUnwanted,
      @NonNull TextView fragmentVacationWarningIcon,
      @NonNull ConstraintLayout vacationHintContainer,
      @NonNull EdgeTextView vacationOnHolidays) {
    this.rootView = rootView;
    this.fragmentVacationBalance = fragmentVacationBalance;
    this.fragmentVacationError = fragmentVacationError;
    this.fragmentVacationUnwanted = fragmentVacationUnwanted;
    this.fragmentVacationWarningIcon = fragmentVacationWarningIcon;
    this.vacationHintContainer = vacationHintContainer;
    this.vacationOnHolidays = vacationOnHolidays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.calendar_vacation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the failure path can report it. The order decides which id
      // is named when several are absent; for example, fragment_vacation_balance is named before
      // vacation_on_holidays.
      id = R.id.fragment_vacation_balance;
      EdgeTextView fragmentVacationBalance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationBalance == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_error;
      EdgeTextView fragmentVacationError = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationError == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_unwanted;
      EdgeTextView fragmentVacationUnwanted = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationUnwanted == null) {
        break missingId;
      }

      id = R.id.fragment_vacation_warning_icon;
      TextView fragmentVacationWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVacationWarningIcon == null) {
        break missingId;
      }

      // No lookup and no id change here. A root that is not a ConstraintLayout throws a
      // ClassCastException at this cast, after the four earlier lookups have passed.
      ConstraintLayout vacationHintContainer = (ConstraintLayout) rootView;

      id = R.id.vacation_on_holidays;
      EdgeTextView vacationOnHolidays = ViewBindings.findChildViewById(rootView, id);
      if (vacationOnHolidays == null) {
        break missingId;
      }

      return new CalendarVacationInfoBinding((ConstraintLayout) rootView,
          fragmentVacationBalance, fragmentVacationError, fragmentVacationUnwanted,
          fragmentVacationWarningIcon, vacationHintContainer, vacationOnHolidays);
    }
    // Only a break reaches this line, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
