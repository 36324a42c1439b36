/*
 * Wraps the vacation_ext_vacation_item layout, a FrameLayout root holding a plain View and an
 * SbisTextView, which it exposes as typed fields. Inflate creates the tree and hands it to bind,
 * which needs both children and otherwise throws with the missing one's ID.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class VacationExtVacationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class here without breaking bind.
   */
  @NonNull
  public final View scheduleVacationSingleVacationItemBack;

  @NonNull
  public final SbisTextView scheduleVacationSingleVacationItemText;

  private VacationExtVacationItemBinding(@NonNull FrameLayout rootView,
      @NonNull View scheduleVacationSingleVacationItemBack,
      @NonNull SbisTextView scheduleVacationSingleVacationItemText) {
    this.rootView = rootView;
    this.scheduleVacationSingleVacationItemBack = scheduleVacationSingleVacationItemBack;
    this.scheduleVacationSingleVacationItemText = scheduleVacationSingleVacationItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationExtVacationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationExtVacationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vacation_ext_vacation_item, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationExtVacationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // There are only two lookups. If both children are missing, the back view's ID is reported
    // because it is checked first.
    missingId: {
      id = R.id.schedule_vacation_single_vacation_item_back;
      View scheduleVacationSingleVacationItemBack = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemBack == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_item_text;
      SbisTextView scheduleVacationSingleVacationItemText =
          ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when both children were
      // found.
      return new VacationExtVacationItemBinding((FrameLayout) rootView,
          scheduleVacationSingleVacationItemBack, scheduleVacationSingleVacationItemText);
    }
    // getResourceName turns the stored integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
