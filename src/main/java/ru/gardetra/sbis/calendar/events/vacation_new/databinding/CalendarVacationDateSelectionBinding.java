/*
 * Gives typed access to the views of the calendar_vacation_date_selection layout: a
 * ConstraintLayout root holding a DateInputView, an SbisTextView and a plain View. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind finds each child by id and
 * builds the binding through the private constructor, so every instance has all three children
 * set. If any child is not found, bind throws instead of returning a partial binding.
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
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;

public final class CalendarVacationDateSelectionBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to ConstraintLayout, so the layout's top element
   * must be one; any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateInputView dateInput;

  @NonNull
  public final SbisTextView dateInputText;

  @NonNull
  public final View dateInputView;

  private CalendarVacationDateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateInputView dateInput, @NonNull SbisTextView dateInputText,
      @NonNull View dateInputView) {
    this.rootView = rootView;
    this.dateInput = dateInput;
    this.dateInputText = dateInputText;
    this.dateInputView = dateInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is done below by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_vacation_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationDateSelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // Each lookup stores its id before searching, so after a break id names the child that was not
    // found; for example, with only date_input_view absent, the message ends with the
    // package:id/date_input_view resource name.
    missingId: {
      id = R.id.date_input;
      DateInputView dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.date_input_text;
      SbisTextView dateInputText = ViewBindings.findChildViewById(rootView, id);
      if (dateInputText == null) {
        break missingId;
      }

      id = R.id.date_input_view;
      View dateInputView = ViewBindings.findChildViewById(rootView, id);
      if (dateInputView == null) {
        break missingId;
      }

      return new CalendarVacationDateSelectionBinding((ConstraintLayout) rootView, dateInput,
          dateInputText, dateInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
