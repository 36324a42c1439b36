/*
 * Binds the calendar_vacation_dict_position_item layout, a ConstraintLayout root holding three
 * SbisTextViews for company, days and name. inflate creates and optionally attaches the view. bind
 * then resolves the three children by id in that order and fails with a NullPointerException
 * naming the first absent one.
 */
package ru.gardetra.sbis.calendar.vacation.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.vacation.dict.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CalendarVacationDictPositionItemBinding implements ViewBinding {
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull SbisTextView company;

  public final @NonNull SbisTextView days;

  public final @NonNull SbisTextView name;

  private CalendarVacationDictPositionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView company, @NonNull SbisTextView days, @NonNull SbisTextView name) {
    this.rootView = rootView;
    this.company = company;
    this.days = days;
    this.name = name;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull CalendarVacationDictPositionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull CalendarVacationDictPositionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Adding happens on the next line only
    // when attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.calendar_vacation_dict_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull CalendarVacationDictPositionItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing child. For
    // instance, a layout lacking days passes the company check, breaks with id equal to R.id.days,
    // and reports that name.
    missingId: {
      id = R.id.company;
      SbisTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.days;
      SbisTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.name;
      SbisTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the children were found.
      return new CalendarVacationDictPositionItemBinding((ConstraintLayout) rootView, company,
          days, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
