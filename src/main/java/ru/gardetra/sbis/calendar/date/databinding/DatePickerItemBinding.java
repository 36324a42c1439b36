/*
 * Gives typed access to a month item layout: a LinearLayout root with an SbisTextView for the
 * month name and a MonthView. The layout can be inflated or an existing root can be bound, and
 * bind rejects a root that lacks either child.
 */
package ru.gardetra.sbis.calendar.date.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.R;
import ru.gardetra.sbis.calendar.date.view.month.MonthView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class DatePickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView monthName;

  @NonNull
  public final MonthView monthView;

  private DatePickerItemBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView monthName,
      @NonNull MonthView monthView) {
    this.rootView = rootView;
    this.monthName = monthName;
    this.monthView = monthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.date_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after the block names whichever view was
    // absent, with month_name checked before month_view.
    missingId:
    {
      id = R.id.month_name;
      SbisTextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.month_view;
      MonthView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }
      // The root is cast only after both children are found, so a non-LinearLayout root with
      // missing children reports the missing ID instead of a ClassCastException.
      return new DatePickerItemBinding((LinearLayout) rootView, monthName, monthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
