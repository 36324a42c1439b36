/*
 * Binds the apply button and three text views of the calendar_vacation_card_toolbar layout to
 * typed fields on a ConstraintLayout root, and exposes that root a second time as
 * calendarVacationToolbarContainer. bind searches the children in a fixed order and throws on the
 * first one it cannot find. The inflate overloads only inflate and then call bind, so every
 * binding passes through the same checks.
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
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationCardToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton btnApply;

  /**
   * Holds the same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout calendarVacationToolbarContainer;

  @NonNull
  public final SbisTextView typeSelector;

  @NonNull
  public final SbisTextView vacationTitle;

  @NonNull
  public final SbisTextView vacationType;

  private CalendarVacationCardToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisRoundButton btnApply,
      @NonNull ConstraintLayout calendarVacationToolbarContainer,
      @NonNull SbisTextView typeSelector, @NonNull SbisTextView vacationTitle,
      @NonNull SbisTextView vacationType) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.calendarVacationToolbarContainer = calendarVacationToolbarContainer;
    this.typeSelector = typeSelector;
    this.vacationTitle = vacationTitle;
    this.vacationType = vacationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationCardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id in id, so the shared throw after this block names the lookup
    // that failed; with btn_apply found but type_selector absent, the message names type_selector
    // and the later two ids are skipped.
    missingId: {
      id = R.id.btn_apply;
      SbisRoundButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The container is the root itself rather than a searched child, so it cannot fail the
      // missing-id check, and it does not change id; a root that is not a ConstraintLayout throws
      // ClassCastException here, after btn_apply has already been found.
      ConstraintLayout calendarVacationToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.type_selector;
      SbisTextView typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      id = R.id.vacation_title;
      SbisTextView vacationTitle = ViewBindings.findChildViewById(rootView, id);
      if (vacationTitle == null) {
        break missingId;
      }

      id = R.id.vacation_type;
      SbisTextView vacationType = ViewBindings.findChildViewById(rootView, id);
      if (vacationType == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both fields refer to the same
      // ConstraintLayout.
      return new CalendarVacationCardToolbarBinding((ConstraintLayout) rootView, btnApply,
          calendarVacationToolbarContainer, typeSelector, vacationTitle, vacationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarVacationCardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.calendar_vacation_card_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
