/*
 * Gives typed access to a month picker: a ConstraintLayout with left and right SbisTextView
 * buttons, a month label, a MonthView and an included days-header section. bind checks the five
 * child IDs in a fixed order. The header view is wrapped in its own MonthDaysHeaderBinding, so
 * callers reach the header's contents through that nested object and not as a plain View.
 */
package ru.gardetra.sbis.calendar.date.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.R;
import ru.gardetra.sbis.calendar.date.view.month.MonthView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class MonthPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView leftButton;

  @NonNull
  public final MonthDaysHeaderBinding monthDaysHeaderId;

  @NonNull
  public final SbisTextView monthText;

  @NonNull
  public final MonthView monthView;

  @NonNull
  public final SbisTextView rightButton;

  private MonthPickerBinding(@NonNull ConstraintLayout rootView, @NonNull SbisTextView leftButton,
      @NonNull MonthDaysHeaderBinding monthDaysHeaderId, @NonNull SbisTextView monthText,
      @NonNull MonthView monthView, @NonNull SbisTextView rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.monthDaysHeaderId = monthDaysHeaderId;
    this.monthText = monthText;
    this.monthView = monthView;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent with a null parent throws at addView,
    // after the layout has already been inflated.
    View root = inflater.inflate(R.layout.month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out, the message below
    // names the exact view that was missing. The order is left_button, month_days_header_id,
    // month_text, month_view, right_button.
    missingId:
    {
      id = R.id.left_button;
      SbisTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.month_days_header_id;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding created next.
      View monthDaysHeaderId = ViewBindings.findChildViewById(rootView, id);
      if (monthDaysHeaderId == null) {
        break missingId;
      }
      // The nested bind runs only after the header view is known to exist, and before the
      // remaining three lookups.
      MonthDaysHeaderBinding binding_monthDaysHeaderId = MonthDaysHeaderBinding.bind(monthDaysHeaderId);

      id = R.id.month_text;
      SbisTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.month_view;
      MonthView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.right_button;
      SbisTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }
      return new MonthPickerBinding((ConstraintLayout) rootView, leftButton, binding_monthDaysHeaderId,
          monthText, monthView, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
