/*
 * Gives typed access to the calendar_vacation_period_with_comment layout, whose root is a
 * VacationPeriod with no children looked up. The inflate overloads inflate the layout and pass its
 * root to bind. bind casts that root and stores it in both fields.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod;
import ru.gardetra.sbis.calendar.events.vacation_new.R;

public final class CalendarVacationPeriodWithCommentBinding implements ViewBinding {
  @NonNull
  private final VacationPeriod rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final VacationPeriod periodWithComment;

  private CalendarVacationPeriodWithCommentBinding(@NonNull VacationPeriod rootView,
      @NonNull VacationPeriod periodWithComment) {
    this.rootView = rootView;
    this.periodWithComment = periodWithComment;
  }

  @Override
  @NonNull
  public VacationPeriod getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationPeriodWithCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationPeriodWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_vacation_period_with_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationPeriodWithCommentBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only checks are this null test, which
    // throws with the message "rootView", and the cast below, which throws ClassCastException for
    // any root that is not a VacationPeriod.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VacationPeriod periodWithComment = (VacationPeriod) rootView;

    return new CalendarVacationPeriodWithCommentBinding((VacationPeriod) rootView,
        periodWithComment);
  }
}
