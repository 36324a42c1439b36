/*
 * Binds the buttons, texts and list of the calendar_vacation_annual_days_period_fragment layout to
 * typed fields on a LinearLayout root. Both inflate overloads funnel into bind, which looks up six
 * children by id in a fixed order and keeps each result in a final public field. The first missing
 * child stops the lookup and turns into a NullPointerException naming that id, so a returned
 * binding never holds a null field. getRoot hands back the same root that was passed to bind.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation_new.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;

public final class CalendarVacationAnnualDaysPeriodFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisRoundButton btnAdd;

  @NonNull
  public final SbisRoundButton btnApply;

  @NonNull
  public final SbisTextView btnCancel;

  @NonNull
  public final SbisTextView errorTextView;

  @NonNull
  public final SbisList periodsList;

  @NonNull
  public final SbisTextView title;

  private CalendarVacationAnnualDaysPeriodFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisRoundButton btnAdd, @NonNull SbisRoundButton btnApply,
      @NonNull SbisTextView btnCancel, @NonNull SbisTextView errorTextView,
      @NonNull SbisList periodsList, @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.errorTextView = errorTextView;
    this.periodsList = periodsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationAnnualDaysPeriodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if btn_add and btn_apply are found but btn_cancel is not, the break leaves id equal
    // to R.id.btn_cancel, and the message below comes out like "Missing required view with ID:
    // <package>:id/btn_cancel". The later lookups for error_text_view, periods_list and title are
    // then never run.
    missingId: {
      id = R.id.btn_add;
      SbisRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      SbisRoundButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      SbisTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      SbisTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.periods_list;
      // The declared type of the variable fixes the class expected under this id; a child of a
      // different class raises ClassCastException at this assignment instead of reaching the
      // missing-id path.
      SbisList periodsList = ViewBindings.findChildViewById(rootView, id);
      if (periodsList == null) {
        break missingId;
      }

      id = R.id.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CalendarVacationAnnualDaysPeriodFragmentBinding((LinearLayout) rootView, btnAdd,
          btnApply, btnCancel, errorTextView, periodsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarVacationAnnualDaysPeriodFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout params against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationAnnualDaysPeriodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; passing false here and calling addView below
    // means attachToParent true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.calendar_vacation_annual_days_period_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
