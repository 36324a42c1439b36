/*
 * Binds the create_overtime_fragment layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. The resulting object keeps the root ConstraintLayout and one final field
 * per child: the person details, the overtime name and date-time input, the start and end period
 * labels, the payment scheme view and the comment block. bind is the only way to get an instance,
 * so every field is non-null once construction succeeds; a missing child makes bind throw instead.
 */
package ru.gardetra.sbis.calendar.create_overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.create_overtime.R;
import ru.gardetra.sbis.calendar.create_overtime.ui.view.OvertimeSchemeView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.MaskInputView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

public final class CreateOvertimeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView calendarIcon;

  @NonNull
  public final LinearLayout commentBlock;

  @NonNull
  public final SbisTextView commentIcon;

  @NonNull
  public final MultilineInputView commentOvertime;

  @NonNull
  public final MaskInputView overtimeDateTime;

  @NonNull
  public final SbisTextView overtimeIcon;

  @NonNull
  public final SbisTextView overtimeName;

  @NonNull
  public final OvertimeSchemeView paymentSchemeView;

  @NonNull
  public final TextView periodPickerEndDate;

  @NonNull
  public final TextView periodPickerStartDate;

  @NonNull
  public final Group personBlock;

  @NonNull
  public final SbisTextView personDepartmentView;

  @NonNull
  public final SbisTextView personNameView;

  @NonNull
  public final PersonView personPhotoView;

  @NonNull
  public final SbisTextView personPositionView;

  @NonNull
  public final TextView pickerPeriodDash;

  @NonNull
  public final SbisTextView timesheetMarksIcon;

  /**
   * Called only from bind, after every lookup has succeeded; it only stores the references.
   */
  private CreateOvertimeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView calendarIcon, @NonNull LinearLayout commentBlock,
      @NonNull SbisTextView commentIcon, @NonNull MultilineInputView commentOvertime,
      @NonNull MaskInputView overtimeDateTime, @NonNull SbisTextView overtimeIcon,
      @NonNull SbisTextView overtimeName, @NonNull OvertimeSchemeView paymentSchemeView,
      @NonNull TextView periodPickerEndDate, @NonNull TextView periodPickerStartDate,
      @NonNull Group personBlock, @NonNull SbisTextView personDepartmentView,
      @NonNull SbisTextView personNameView, @NonNull PersonView personPhotoView,
      @NonNull SbisTextView personPositionView, @NonNull TextView pickerPeriodDash,
      @NonNull SbisTextView timesheetMarksIcon) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.commentBlock = commentBlock;
    this.commentIcon = commentIcon;
    this.commentOvertime = commentOvertime;
    this.overtimeDateTime = overtimeDateTime;
    this.overtimeIcon = overtimeIcon;
    this.overtimeName = overtimeName;
    this.paymentSchemeView = paymentSchemeView;
    this.periodPickerEndDate = periodPickerEndDate;
    this.periodPickerStartDate = periodPickerStartDate;
    this.personBlock = personBlock;
    this.personDepartmentView = personDepartmentView;
    this.personNameView = personNameView;
    this.personPhotoView = personPhotoView;
    this.personPositionView = personPositionView;
    this.pickerPeriodDash = pickerPeriodDash;
    this.timesheetMarksIcon = timesheetMarksIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateOvertimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateOvertimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand below, so bind always receives
    // this layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.create_overtime_fragment, parent, false);
    // When this is true, parent must be non-null; with a null parent the addView call fails on the
    // null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateOvertimeFragmentBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it names the first child that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out with id still set, which skips the constructor
    // call and falls through to the exception below. The lookups run in the fixed order listed, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.calendar_icon;
      // The result is assigned to the declared view type, so a view of another type that has the
      // same id fails with a cast error instead of returning null.
      SbisTextView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.comment_block;
      LinearLayout commentBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentBlock == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      SbisTextView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_overtime;
      MultilineInputView commentOvertime = ViewBindings.findChildViewById(rootView, id);
      if (commentOvertime == null) {
        break missingId;
      }

      id = R.id.overtime_date_time;
      MaskInputView overtimeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (overtimeDateTime == null) {
        break missingId;
      }

      id = R.id.overtime_icon;
      SbisTextView overtimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (overtimeIcon == null) {
        break missingId;
      }

      id = R.id.overtime_name;
      SbisTextView overtimeName = ViewBindings.findChildViewById(rootView, id);
      if (overtimeName == null) {
        break missingId;
      }

      id = R.id.payment_scheme_view;
      OvertimeSchemeView paymentSchemeView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSchemeView == null) {
        break missingId;
      }

      id = R.id.period_picker_end_date;
      TextView periodPickerEndDate = ViewBindings.findChildViewById(rootView, id);
      if (periodPickerEndDate == null) {
        break missingId;
      }

      id = R.id.period_picker_start_date;
      TextView periodPickerStartDate = ViewBindings.findChildViewById(rootView, id);
      if (periodPickerStartDate == null) {
        break missingId;
      }

      id = R.id.person_block;
      Group personBlock = ViewBindings.findChildViewById(rootView, id);
      if (personBlock == null) {
        break missingId;
      }

      id = R.id.person_department_view;
      SbisTextView personDepartmentView = ViewBindings.findChildViewById(rootView, id);
      if (personDepartmentView == null) {
        break missingId;
      }

      id = R.id.person_name_view;
      SbisTextView personNameView = ViewBindings.findChildViewById(rootView, id);
      if (personNameView == null) {
        break missingId;
      }

      id = R.id.person_photo_view;
      PersonView personPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (personPhotoView == null) {
        break missingId;
      }

      id = R.id.person_position_view;
      SbisTextView personPositionView = ViewBindings.findChildViewById(rootView, id);
      if (personPositionView == null) {
        break missingId;
      }

      id = R.id.picker_period_dash;
      TextView pickerPeriodDash = ViewBindings.findChildViewById(rootView, id);
      if (pickerPeriodDash == null) {
        break missingId;
      }

      id = R.id.timesheet_marks_icon;
      SbisTextView timesheetMarksIcon = ViewBindings.findChildViewById(rootView, id);
      if (timesheetMarksIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CreateOvertimeFragmentBinding((ConstraintLayout) rootView, calendarIcon,
          commentBlock, commentIcon, commentOvertime, overtimeDateTime, overtimeIcon, overtimeName,
          paymentSchemeView, periodPickerEndDate, periodPickerStartDate, personBlock,
          personDepartmentView, personNameView, personPhotoView, personPositionView,
          pickerPeriodDash, timesheetMarksIcon);
    }
    // Turns the numeric id into its resource name in package:id/entry form, for example ending in
    // id/calendar_icon, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException that carries that name makes a layout missing any required
    // child fail at bind time, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
