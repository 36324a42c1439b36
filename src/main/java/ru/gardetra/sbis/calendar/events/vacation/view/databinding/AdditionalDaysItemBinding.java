/*
 * Binds the additional_days_item layout to typed fields: a ConstraintLayout row holding a checkbox
 * and two text views for a name and a value. Both inflate overloads create the row and pass it to
 * bind. bind finds the three children by id in a fixed order and throws NullPointerException
 * naming the first one it cannot find.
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

public final class AdditionalDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row's checkbox. Like the two text fields, it is final and set only once, through bind.
   */
  @NonNull
  public final SbisCheckboxView additionalDaysCheckbox;

  @NonNull
  public final SbisTextView additionalDaysName;

  @NonNull
  public final SbisTextView additionalDaysValue;

  private AdditionalDaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisCheckboxView additionalDaysCheckbox,
      @NonNull SbisTextView additionalDaysName, @NonNull SbisTextView additionalDaysValue) {
    this.rootView = rootView;
    this.additionalDaysCheckbox = additionalDaysCheckbox;
    this.additionalDaysName = additionalDaysName;
    this.additionalDaysValue = additionalDaysValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row by itself. addView attaches it only when requested, so a
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.additional_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a row that was inflated elsewhere. That root must be a ConstraintLayout and
   * must contain all three ids.
   */
  @NonNull
  public static AdditionalDaysItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with its id in "id".
    int id;
    missingId: {
      // The order checkbox, name, value decides which id is reported. For example, if both name
      // and value are missing, the message names additional_days_name.
      id = R.id.additional_days_checkbox;
      SbisCheckboxView additionalDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (additionalDaysCheckbox == null) {
        break missingId;
      }

      id = R.id.additional_days_name;
      SbisTextView additionalDaysName = ViewBindings.findChildViewById(rootView, id);
      if (additionalDaysName == null) {
        break missingId;
      }

      id = R.id.additional_days_value;
      SbisTextView additionalDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (additionalDaysValue == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The cast still fails if the root is
      // some other layout type.
      return new AdditionalDaysItemBinding((ConstraintLayout) rootView, additionalDaysCheckbox,
          additionalDaysName, additionalDaysValue);
    }
    // Only one missing id is ever reported, the one stored last before the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
