/*
 * Holds typed references to the views of the calendar_vacation_selection_dialog layout: a list and
 * two buttons under a FrameLayout root. inflate inflates that layout and hands its root to bind.
 * bind resolves the three children by id in a fixed order and builds the holder only when all are
 * present, otherwise throwing a NullPointerException that names the first absent id.
 */
package ru.gardetra.sbis.calendar.events.vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.R;
import ru.gardetra.sbis.design.view_ext.buttonwithstate.ButtonWithStateView;

public final class CalendarVacationSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ButtonWithStateView vacationCancelBtn;

  @NonNull
  public final RecyclerView vacationListView;

  @NonNull
  public final ButtonWithStateView vacationReplaceBtn;

  private CalendarVacationSelectionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerView, @NonNull ButtonWithStateView vacationCancelBtn,
      @NonNull RecyclerView vacationListView, @NonNull ButtonWithStateView vacationReplaceBtn) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.vacationCancelBtn = vacationCancelBtn;
    this.vacationListView = vacationListView;
    this.vacationReplaceBtn = vacationReplaceBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarVacationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarVacationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.calendar_vacation_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarVacationSelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException before any child is checked.
      FrameLayout containerView = (FrameLayout) rootView;

      // The order sets which id is reported: with both buttons absent, the error names
      // vacation_cancel_btn.
      id = R.id.vacation_cancel_btn;
      ButtonWithStateView vacationCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (vacationCancelBtn == null) {
        break missingId;
      }

      id = R.id.vacation_list_view;
      RecyclerView vacationListView = ViewBindings.findChildViewById(rootView, id);
      if (vacationListView == null) {
        break missingId;
      }

      id = R.id.vacation_replace_btn;
      ButtonWithStateView vacationReplaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (vacationReplaceBtn == null) {
        break missingId;
      }

      // Every child here is non-null; the root is cast once more for rootView.
      return new CalendarVacationSelectionDialogBinding((FrameLayout) rootView, containerView,
          vacationCancelBtn, vacationListView, vacationReplaceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
