/*
 * Binds the three text views of the calendar_vacation_additional_annual layout to typed fields on
 * its LinearLayout root. Callers either inflate the layout through an inflate overload, which
 * always ends in bind, or pass an already inflated root straight to bind. bind stops at the first
 * child it cannot find and throws, so any binding it returns has every field set.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationAdditionalAnnualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView arrow;

  @NonNull
  public final SbisTextView daysPeriodText;

  @NonNull
  public final SbisTextView daysTypeText;

  private CalendarVacationAdditionalAnnualBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView arrow, @NonNull SbisTextView daysPeriodText,
      @NonNull SbisTextView daysTypeText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.daysPeriodText = daysPeriodText;
    this.daysTypeText = daysTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationAdditionalAnnualBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the one child that was not found. Lookups run in the order arrow, days_period_text,
    // days_type_text, and the first miss wins.
    missingId: {
      id = R.id.arrow;
      SbisTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.days_period_text;
      SbisTextView daysPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (daysPeriodText == null) {
        break missingId;
      }

      id = R.id.days_type_text;
      SbisTextView daysTypeText = ViewBindings.findChildViewById(rootView, id);
      if (daysTypeText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new CalendarVacationAdditionalAnnualBinding((LinearLayout) rootView, arrow,
          daysPeriodText, daysTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarVacationAdditionalAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationAdditionalAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is always told not to
    // attach; attaching is done by hand below, so a call with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_vacation_additional_annual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
