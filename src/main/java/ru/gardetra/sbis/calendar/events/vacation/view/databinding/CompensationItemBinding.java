/*
 * Binds the compensation_item layout to typed fields: a ConstraintLayout row with a checkbox and
 * text views for a name and a value. Both inflate paths end in bind, which resolves the three
 * children in order. bind throws NullPointerException with the resource name of the first child it
 * cannot find.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CompensationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisCheckboxView compensationCheckbox;

  @NonNull
  public final SbisTextView compensationName;

  @NonNull
  public final SbisTextView compensationValue;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * found.
   */
  private CompensationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisCheckboxView compensationCheckbox, @NonNull SbisTextView compensationName,
      @NonNull SbisTextView compensationValue) {
    this.rootView = rootView;
    this.compensationCheckbox = compensationCheckbox;
    this.compensationName = compensationName;
    this.compensationValue = compensationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompensationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompensationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by inflation itself. With attachToParent true, the row is added to
    // parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.compensation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompensationItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with its id in "id".
    int id;
    // Each lookup overwrites id before searching. For example, if compensation_checkbox is found
    // but compensation_name is not, id holds R.id.compensation_name when the block exits.
    missingId: {
      id = R.id.compensation_checkbox;
      SbisCheckboxView compensationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (compensationCheckbox == null) {
        break missingId;
      }

      id = R.id.compensation_name;
      SbisTextView compensationName = ViewBindings.findChildViewById(rootView, id);
      if (compensationName == null) {
        break missingId;
      }

      id = R.id.compensation_value;
      SbisTextView compensationValue = ViewBindings.findChildViewById(rootView, id);
      if (compensationValue == null) {
        break missingId;
      }

      return new CompensationItemBinding((ConstraintLayout) rootView, compensationCheckbox,
          compensationName, compensationValue);
    }
    // The error message is built from the resource name, not from the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
