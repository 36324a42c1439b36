/*
 * Finds the hours and minutes pickers in a time picker layout and keeps them with its LinearLayout
 * root. inflate builds the view tree and always hands it to bind. bind checks each required child
 * in turn, then either returns the finished binding or throws naming the first missing view. It
 * holds no model and never updates the views itself.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers;
import ru.gardetra.sbis.edo.additional_fields.R;

/**
 * View binding for edoaddfields_fragment_time_picker: the hours and minutes pickers in a LinearLayout root.
 */
public final class EdoaddfieldsFragmentTimePickerBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerWithoutDividers edoaddfieldsCreateHoursPicker;

  @NonNull
  public final NumberPickerWithoutDividers edoaddfieldsCreateMinutesPicker;

  private EdoaddfieldsFragmentTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerWithoutDividers edoaddfieldsCreateHoursPicker,
      @NonNull NumberPickerWithoutDividers edoaddfieldsCreateMinutesPicker) {
    this.rootView = rootView;
    this.edoaddfieldsCreateHoursPicker = edoaddfieldsCreateHoursPicker;
    this.edoaddfieldsCreateMinutesPicker = edoaddfieldsCreateMinutesPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdoaddfieldsFragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdoaddfieldsFragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the addView below, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.edoaddfields_fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the child checks run however the view was obtained.
    return bind(root);
  }

  @NonNull
  public static EdoaddfieldsFragmentTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight past the constructor call while id
    // still holds the id being looked for.
    missingId: {
      id = R.id.edoaddfields_create_hours_picker;
      NumberPickerWithoutDividers edoaddfieldsCreateHoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (edoaddfieldsCreateHoursPicker == null) {
        // Hours is checked first, so if both pickers are missing, the error names the hours
        // picker.
        break missingId;
      }

      id = R.id.edoaddfields_create_minutes_picker;
      NumberPickerWithoutDividers edoaddfieldsCreateMinutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (edoaddfieldsCreateMinutesPicker == null) {
        // At this point id holds the minutes id, so the error names the minutes picker.
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new EdoaddfieldsFragmentTimePickerBinding((LinearLayout) rootView,
          edoaddfieldsCreateHoursPicker, edoaddfieldsCreateMinutesPicker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
