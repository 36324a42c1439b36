/*
 * Binds the date-edit row: a LinearLayout root holding start and end DateInputView fields and two
 * SbisTextView labels for the start and end day. inflate builds the tree from the
 * item_redesign_date_edit layout and passes it to bind. bind resolves the four ids and returns a
 * binding only when all of them are present, otherwise it throws naming the first missing id.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;

public final class ScheduleVacationSingleVacationItemRedesignDateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateInputView scheduleVacationEndDate;

  @NonNull
  public final SbisTextView scheduleVacationSingleVacationItemEndDay;

  @NonNull
  public final SbisTextView scheduleVacationSingleVacationItemStartDay;

  @NonNull
  public final DateInputView scheduleVacationStartDate;

  private ScheduleVacationSingleVacationItemRedesignDateEditBinding(@NonNull LinearLayout rootView,
      @NonNull DateInputView scheduleVacationEndDate,
      @NonNull SbisTextView scheduleVacationSingleVacationItemEndDay,
      @NonNull SbisTextView scheduleVacationSingleVacationItemStartDay,
      @NonNull DateInputView scheduleVacationStartDate) {
    this.rootView = rootView;
    this.scheduleVacationEndDate = scheduleVacationEndDate;
    this.scheduleVacationSingleVacationItemEndDay = scheduleVacationSingleVacationItemEndDay;
    this.scheduleVacationSingleVacationItemStartDay = scheduleVacationSingleVacationItemStartDay;
    this.scheduleVacationStartDate = scheduleVacationStartDate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemRedesignDateEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemRedesignDateEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row's LinearLayout root is returned rather than parent; attaching
    // is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_vacation_single_vacation_item_redesign_date_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationSingleVacationItemRedesignDateEditBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The lookup order (end date, end day, start day, start date) decides which id the error
      // names. For example, if the end day label and both start views are missing, the message
      // names schedule_vacation_single_vacation_item_end_day.
      id = R.id.schedule_vacation_end_date;
      DateInputView scheduleVacationEndDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationEndDate == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_item_end_day;
      SbisTextView scheduleVacationSingleVacationItemEndDay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemEndDay == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_single_vacation_item_start_day;
      SbisTextView scheduleVacationSingleVacationItemStartDay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationSingleVacationItemStartDay == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_start_date;
      DateInputView scheduleVacationStartDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationStartDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ScheduleVacationSingleVacationItemRedesignDateEditBinding((LinearLayout) rootView,
          scheduleVacationEndDate, scheduleVacationSingleVacationItemEndDay,
          scheduleVacationSingleVacationItemStartDay, scheduleVacationStartDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException itself if the id is not defined in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
