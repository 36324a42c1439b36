/*
 * Wraps the vacation_ext_period layout, a LinearLayoutCompat root with fourteen named children.
 * These are FrameLayout containers, SbisTextView date and duration texts, an EdgeEditText, an
 * SbisRoundButton, a CalendarYearPickerView and two DateInputViews. Either inflate overload
 * creates the tree and delegates to bind, which looks up every child in a fixed order and
 * constructs the instance only when all fourteen are found. The fields are final and assigned once
 * in the private constructor, so callers get a fixed set of views for the object's lifetime and no
 * field can be null.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.calendar.text.view.EdgeEditText;
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerView;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;

public final class VacationExtPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout containerDesc;

  @NonNull
  public final FrameLayout containerMiniCalendar;

  @NonNull
  public final SbisTextView dateDash;

  @NonNull
  public final SbisTextView datePre;

  @NonNull
  public final SbisTextView dateStub;

  /**
   * Typed as EdgeEditText, so callers can use its editing API directly without casting.
   */
  @NonNull
  public final EdgeEditText description;

  @NonNull
  public final SbisTextView durationText;

  @NonNull
  public final SbisRoundButton iconCal;

  @NonNull
  public final FrameLayout iconCalContainer;

  @NonNull
  public final CalendarYearPickerView miniCalendar;

  @NonNull
  public final DateInputView periodEndDateStub;

  @NonNull
  public final SbisTextView periodStartDate;

  @NonNull
  public final DateInputView periodStartDateStub;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Parameter order matches the field list, and bind passes its arguments by position. Views of
   * the same type (three FrameLayouts, five SbisTextViews, two DateInputViews) could therefore be
   * swapped without a compile error.
   */
  private VacationExtPeriodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout containerDesc, @NonNull FrameLayout containerMiniCalendar,
      @NonNull SbisTextView dateDash, @NonNull SbisTextView datePre,
      @NonNull SbisTextView dateStub, @NonNull EdgeEditText description,
      @NonNull SbisTextView durationText, @NonNull SbisRoundButton iconCal,
      @NonNull FrameLayout iconCalContainer, @NonNull CalendarYearPickerView miniCalendar,
      @NonNull DateInputView periodEndDateStub, @NonNull SbisTextView periodStartDate,
      @NonNull DateInputView periodStartDateStub, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.containerDesc = containerDesc;
    this.containerMiniCalendar = containerMiniCalendar;
    this.dateDash = dateDash;
    this.datePre = datePre;
    this.dateStub = dateStub;
    this.description = description;
    this.durationText = durationText;
    this.iconCal = iconCal;
    this.iconCalContainer = iconCalContainer;
    this.miniCalendar = miniCalendar;
    this.periodEndDateStub = periodEndDateStub;
    this.periodStartDate = periodStartDate;
    this.periodStartDateStub = periodStartDateStub;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationExtPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationExtPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vacation_ext_period, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationExtPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run top to bottom in the listed order. If several children are missing, the
    // exception names only the earliest, for example container_desc before top_container.
    missingId: {
      id = R.id.container_desc;
      FrameLayout containerDesc = ViewBindings.findChildViewById(rootView, id);
      if (containerDesc == null) {
        break missingId;
      }

      id = R.id.container_mini_calendar;
      FrameLayout containerMiniCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerMiniCalendar == null) {
        break missingId;
      }

      id = R.id.date_dash;
      SbisTextView dateDash = ViewBindings.findChildViewById(rootView, id);
      if (dateDash == null) {
        break missingId;
      }

      id = R.id.date_pre;
      SbisTextView datePre = ViewBindings.findChildViewById(rootView, id);
      if (datePre == null) {
        break missingId;
      }

      id = R.id.date_stub;
      SbisTextView dateStub = ViewBindings.findChildViewById(rootView, id);
      if (dateStub == null) {
        break missingId;
      }

      id = R.id.description;
      EdgeEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration_text;
      SbisTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.icon_cal;
      // The declared type must match the view in the layout. findChildViewById returns it through
      // a generic cast, so a mismatch throws ClassCastException here rather than the missing-view
      // exception.
      SbisRoundButton iconCal = ViewBindings.findChildViewById(rootView, id);
      if (iconCal == null) {
        break missingId;
      }

      id = R.id.icon_cal_container;
      FrameLayout iconCalContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconCalContainer == null) {
        break missingId;
      }

      id = R.id.mini_calendar;
      // If any of these views is dropped from the layout, every inflate of it throws. A view
      // removed from the XML must also be removed here and from the constructor.
      CalendarYearPickerView miniCalendar = ViewBindings.findChildViewById(rootView, id);
      if (miniCalendar == null) {
        break missingId;
      }

      id = R.id.period_end_date_stub;
      DateInputView periodEndDateStub = ViewBindings.findChildViewById(rootView, id);
      if (periodEndDateStub == null) {
        break missingId;
      }

      id = R.id.period_start_date;
      SbisTextView periodStartDate = ViewBindings.findChildViewById(rootView, id);
      if (periodStartDate == null) {
        break missingId;
      }

      id = R.id.period_start_date_stub;
      DateInputView periodStartDateStub = ViewBindings.findChildViewById(rootView, id);
      if (periodStartDateStub == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws if the root is
      // not a LinearLayoutCompat.
      return new VacationExtPeriodBinding((LinearLayoutCompat) rootView, containerDesc,
          containerMiniCalendar, dateDash, datePre, dateStub, description, durationText, iconCal,
          iconCalContainer, miniCalendar, periodEndDateStub, periodStartDate, periodStartDateStub,
          topContainer);
    }
    // For example, if only mini_calendar is missing, the nine earlier lookups succeed and id holds
    // R.id.mini_calendar when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
