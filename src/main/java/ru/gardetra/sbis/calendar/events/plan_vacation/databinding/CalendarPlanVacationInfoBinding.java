/*
 * Binds the info block of the vacation-planning screen, a ConstraintLayout holding several text
 * views, to typed fields. It can be used on its own through inflate or bind, and the tablet screen
 * binding calls bind on the block found inside its own tree. bind checks each required child in a
 * fixed order and throws on the first missing one, naming it.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.plan_vacation.R;
import ru.gardetra.sbis.calendar.text.view.EdgeTextView;

/**
 * Привязка к разметке {@code calendar_plan_vacation_info}.
 * <p>
 * Свойство {@link #getRoot() root} содержит корневой элемент.
 */
public final class CalendarPlanVacationInfoBinding implements ViewBinding {
  /**
   * The root ConstraintLayout; the same object is also exposed as vacationHintContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Экземпляр {@link EdgeTextView edgeTextView}
   */
  @NonNull
  public final EdgeTextView fragmentPlanVacationBalance;

  /**
   * Экземпляр {@link EdgeTextView edgeTextView}
   */
  @NonNull
  public final EdgeTextView fragmentPlanVacationError;

  /**
   * Экземпляр {@link EdgeTextView edgeTextView}
   */
  @NonNull
  public final EdgeTextView fragmentPlanVacationUnwanted;

  /**
   * The warning icon is held as a plain TextView, unlike the neighbouring EdgeTextView fields.
   */
  @NonNull
  public final TextView fragmentPlanVacationWarningIcon;

  /**
   * Filled by casting the root rather than by a lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout vacationHintContainer;

  /**
   * Экземпляр {@link EdgeTextView edgeTextView}
   */
  @NonNull
  public final EdgeTextView vacationOnHolidays;

  /**
   * Private; bind is the only caller and has already rejected missing views.
   */
  private CalendarPlanVacationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdgeTextView fragmentPlanVacationBalance,
      @NonNull EdgeTextView fragmentPlanVacationError,
      @NonNull EdgeTextView fragmentPlanVacationUnwanted,
      @NonNull TextView fragmentPlanVacationWarningIcon,
      @NonNull ConstraintLayout vacationHintContainer,
      @NonNull EdgeTextView vacationOnHolidays) {
    this.rootView = rootView;
    this.fragmentPlanVacationBalance = fragmentPlanVacationBalance;
    this.fragmentPlanVacationError = fragmentPlanVacationError;
    this.fragmentPlanVacationUnwanted = fragmentPlanVacationUnwanted;
    this.fragmentPlanVacationWarningIcon = fragmentPlanVacationWarningIcon;
    this.vacationHintContainer = vacationHintContainer;
    this.vacationOnHolidays = vacationOnHolidays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root's layout_ attributes
   * get no parent params and nothing is attached.
   */
  @NonNull
  public static CalendarPlanVacationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPlanVacationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_plan_vacation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Lookups run in this order: balance, error, unwanted,
   * warning icon, then holidays. The first null ends the block with id still set to that view's
   * id.
   */
  @NonNull
  public static CalendarPlanVacationInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its identifier for the error message
    int id;
    missingId: {
      id = R.id.fragment_plan_vacation_balance;
      EdgeTextView fragmentPlanVacationBalance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationBalance == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_error;
      EdgeTextView fragmentPlanVacationError = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationError == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_unwanted;
      EdgeTextView fragmentPlanVacationUnwanted = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationUnwanted == null) {
        break missingId;
      }

      id = R.id.fragment_plan_vacation_warning_icon;
      TextView fragmentPlanVacationWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlanVacationWarningIcon == null) {
        break missingId;
      }

      // The root itself carries the hint-container id, and ViewBindings.findChildViewById looks
      // only below the root, so a cast replaces the lookup; a root of another type throws
      // ClassCastException here, after four lookups have passed.
      ConstraintLayout vacationHintContainer = (ConstraintLayout) rootView;

      id = R.id.vacation_on_holidays;
      EdgeTextView vacationOnHolidays = ViewBindings.findChildViewById(rootView, id);
      if (vacationOnHolidays == null) {
        break missingId;
      }

      // Reached only if all five looked-up views exist; the root is passed twice, as rootView and
      // as vacationHintContainer.
      return new CalendarPlanVacationInfoBinding((ConstraintLayout) rootView,
          fragmentPlanVacationBalance, fragmentPlanVacationError, fragmentPlanVacationUnwanted,
          fragmentPlanVacationWarningIcon, vacationHintContainer, vacationOnHolidays);
    }

    // Runs only after a break; the resource name, not the bare number, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
