/*
 * Looks up the four children of the year-mode layout by ID and keeps direct references to them.
 * Both inflate overloads end in bind, which checks calendar, left_button, right_button and
 * year_labels in that order and stops at the first one absent; the private constructor runs only
 * once all are found. The root is cast to LinearLayout without a check.
 */
package ru.gardetra.sbis.design.period_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.period_picker.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Binds the period_picker_year_mode_fragment layout: the root LinearLayout and four child views, all required.
 */
public final class PeriodPickerYearModeFragmentBinding implements ViewBinding {
  /**
   * Typed as the layout's root class, so getRoot returns a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final SbisTextView leftButton;

  @NonNull
  public final SbisTextView rightButton;

  @NonNull
  public final RecyclerView yearLabels;

  private PeriodPickerYearModeFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView calendar, @NonNull SbisTextView leftButton, @NonNull SbisTextView rightButton, @NonNull RecyclerView yearLabels) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.yearLabels = yearLabels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodPickerYearModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters from the XML are not applied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodPickerYearModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so parent only supplies layout parameters here; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.period_picker_year_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodPickerYearModeFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the exception; the return inside runs only
    // when all four were found.
    missingId: {
      id = R.id.calendar;
      RecyclerView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.left_button;
      SbisTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      SbisTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.year_labels;
      RecyclerView yearLabels = ViewBindings.findChildViewById(rootView, id);
      if (yearLabels == null) {
        break missingId;
      }

      return new PeriodPickerYearModeFragmentBinding((LinearLayout) rootView, calendar, leftButton, rightButton, yearLabels);
    }
    // Resolves the ID to its package:type/entry name for the message, e.g. ending in
    // id/year_labels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
