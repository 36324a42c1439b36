/*
 * Binds the ext_days_sheet_item layout to typed fields: a ConstraintLayout row with a checkbox, a
 * name, an available-days value and its label, and a NumberInputView for entry. Both inflate
 * overloads pass the new row to bind. bind checks the five children in a fixed order and throws
 * NullPointerException naming the first missing one.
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
import ru.gardetra.sbis.design.view.input.number.NumberInputView;

public final class ExtDaysSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView extDaysAvailable;

  @NonNull
  public final SbisTextView extDaysAvailableLabel;

  @NonNull
  public final SbisCheckboxView extDaysCheckbox;

  /**
   * The number entry field is the only field here that is not a text view or a checkbox.
   */
  @NonNull
  public final NumberInputView extDaysInput;

  @NonNull
  public final SbisTextView extDaysName;

  /**
   * The constructor is private, so a binding exists only after all five lookups have succeeded.
   */
  private ExtDaysSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView extDaysAvailable, @NonNull SbisTextView extDaysAvailableLabel,
      @NonNull SbisCheckboxView extDaysCheckbox, @NonNull NumberInputView extDaysInput,
      @NonNull SbisTextView extDaysName) {
    this.rootView = rootView;
    this.extDaysAvailable = extDaysAvailable;
    this.extDaysAvailableLabel = extDaysAvailableLabel;
    this.extDaysCheckbox = extDaysCheckbox;
    this.extDaysInput = extDaysInput;
    this.extDaysName = extDaysName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtDaysSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtDaysSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only when requested, so a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.ext_days_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtDaysSheetItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with its id in "id".
    int id;
    // The order is available, available_label, checkbox, input, name. For example, if only
    // ext_days_input is missing, the first three lookups succeed and id holds R.id.ext_days_input
    // when the block exits.
    missingId: {
      id = R.id.ext_days_available;
      SbisTextView extDaysAvailable = ViewBindings.findChildViewById(rootView, id);
      if (extDaysAvailable == null) {
        break missingId;
      }

      id = R.id.ext_days_available_label;
      SbisTextView extDaysAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (extDaysAvailableLabel == null) {
        break missingId;
      }

      id = R.id.ext_days_checkbox;
      SbisCheckboxView extDaysCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (extDaysCheckbox == null) {
        break missingId;
      }

      id = R.id.ext_days_input;
      NumberInputView extDaysInput = ViewBindings.findChildViewById(rootView, id);
      if (extDaysInput == null) {
        break missingId;
      }

      id = R.id.ext_days_name;
      SbisTextView extDaysName = ViewBindings.findChildViewById(rootView, id);
      if (extDaysName == null) {
        break missingId;
      }

      // The fields are passed in the constructor's order, not in lookup order, so changing the
      // lookup sequence does not affect this call.
      return new ExtDaysSheetItemBinding((ConstraintLayout) rootView, extDaysAvailable,
          extDaysAvailableLabel, extDaysCheckbox, extDaysInput, extDaysName);
    }
    // The resource name of the one recorded id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
