/*
 * Binds the create_overtime_item_payment layout to typed view references. inflate builds the view
 * tree, bind finds eight required children by id, and the private constructor stores them next to
 * the root ConstraintLayout. The children are two Group containers, one for the additional scheme
 * and one for the time-off scheme, plus the text views for the scheme, the coefficient, the time
 * off and the timesheet marks. Any child that cannot be found stops bind with an exception that
 * names it.
 */
package ru.gardetra.sbis.calendar.create_overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.create_overtime.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class CreateOvertimeItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView additionalScheme;

  @NonNull
  public final Group containerAdditionalScheme;

  @NonNull
  public final Group containerTimeOffScheme;

  @NonNull
  public final SbisTextView textAdditionalCoefficient;

  @NonNull
  public final SbisTextView textAdditionalScheme;

  @NonNull
  public final SbisTextView textAdditionalTimeOff;

  @NonNull
  public final TextView timesheetMarksHint;

  @NonNull
  public final SbisTextView timesheetMarksScheme;

  private CreateOvertimeItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView additionalScheme, @NonNull Group containerAdditionalScheme,
      @NonNull Group containerTimeOffScheme, @NonNull SbisTextView textAdditionalCoefficient,
      @NonNull SbisTextView textAdditionalScheme, @NonNull SbisTextView textAdditionalTimeOff,
      @NonNull TextView timesheetMarksHint, @NonNull SbisTextView timesheetMarksScheme) {
    this.rootView = rootView;
    this.additionalScheme = additionalScheme;
    this.containerAdditionalScheme = containerAdditionalScheme;
    this.containerTimeOffScheme = containerTimeOffScheme;
    this.textAdditionalCoefficient = textAdditionalCoefficient;
    this.textAdditionalScheme = textAdditionalScheme;
    this.textAdditionalTimeOff = textAdditionalTimeOff;
    this.timesheetMarksHint = timesheetMarksHint;
    this.timesheetMarksScheme = timesheetMarksScheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateOvertimeItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateOvertimeItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the returned view is this layout's
    // root; attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_overtime_item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateOvertimeItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here with id naming the missing view; the checks
    // run top to bottom, so only the first absent child is reported.
    missingId: {
      id = R.id.additional_scheme;
      SbisTextView additionalScheme = ViewBindings.findChildViewById(rootView, id);
      if (additionalScheme == null) {
        break missingId;
      }

      id = R.id.container_additional_scheme;
      Group containerAdditionalScheme = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalScheme == null) {
        break missingId;
      }

      id = R.id.container_time_off_scheme;
      Group containerTimeOffScheme = ViewBindings.findChildViewById(rootView, id);
      if (containerTimeOffScheme == null) {
        break missingId;
      }

      id = R.id.text_additional_coefficient;
      SbisTextView textAdditionalCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalCoefficient == null) {
        break missingId;
      }

      id = R.id.text_additional_scheme;
      SbisTextView textAdditionalScheme = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalScheme == null) {
        break missingId;
      }

      id = R.id.text_additional_time_off;
      SbisTextView textAdditionalTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalTimeOff == null) {
        break missingId;
      }

      id = R.id.timesheet_marks_hint;
      TextView timesheetMarksHint = ViewBindings.findChildViewById(rootView, id);
      if (timesheetMarksHint == null) {
        break missingId;
      }

      id = R.id.timesheet_marks_scheme;
      SbisTextView timesheetMarksScheme = ViewBindings.findChildViewById(rootView, id);
      if (timesheetMarksScheme == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout for the
      // cast to hold.
      return new CreateOvertimeItemPaymentBinding((ConstraintLayout) rootView, additionalScheme,
          containerAdditionalScheme, containerTimeOffScheme, textAdditionalCoefficient,
          textAdditionalScheme, textAdditionalTimeOff, timesheetMarksHint, timesheetMarksScheme);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message,
    // for example one ending in id/timesheet_marks_scheme when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
