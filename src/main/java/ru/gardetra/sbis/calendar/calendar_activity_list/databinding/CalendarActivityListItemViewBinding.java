/*
 * Holds typed references to the views of one activity-list item row, whose root is a LinearLayout.
 * inflate creates the layout, optionally adds it to a parent and passes it to bind. bind finds
 * each of the ten required children by id and builds the binding only when all are present;
 * otherwise it throws with the name of the first absent id. Callers then read the public final
 * fields instead of looking views up themselves.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.activity.schedule.view.WorkingTimeScheduleView;
import ru.gardetra.sbis.calendar.calendar_activity_list.R;

public final class CalendarActivityListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View calendarActivityListBorderView;

  @NonNull
  public final TextView calendarActivityListDateText;

  @NonNull
  public final TextView calendarActivityListDayText;

  @NonNull
  public final LinearLayout calendarActivityListHeaderMonthContainer;

  @NonNull
  public final ConstraintLayout calendarActivityListItemContentContainer;

  @NonNull
  public final TextView calendarActivityListMonthText;

  @NonNull
  public final TextView calendarActivityListOrganizationText;

  /**
   * This is a custom view type, so the layout's element for this id must be a
   * WorkingTimeScheduleView, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WorkingTimeScheduleView calendarActivityListScheduleView;

  @NonNull
  public final TextView calendarActivityListTotalMonthText;

  @NonNull
  public final TextView calendarActivityListTotalText;

  private CalendarActivityListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull View calendarActivityListBorderView, @NonNull TextView calendarActivityListDateText,
      @NonNull TextView calendarActivityListDayText,
      @NonNull LinearLayout calendarActivityListHeaderMonthContainer,
      @NonNull ConstraintLayout calendarActivityListItemContentContainer,
      @NonNull TextView calendarActivityListMonthText,
      @NonNull TextView calendarActivityListOrganizationText,
      @NonNull WorkingTimeScheduleView calendarActivityListScheduleView,
      @NonNull TextView calendarActivityListTotalMonthText,
      @NonNull TextView calendarActivityListTotalText) {
    this.rootView = rootView;
    this.calendarActivityListBorderView = calendarActivityListBorderView;
    this.calendarActivityListDateText = calendarActivityListDateText;
    this.calendarActivityListDayText = calendarActivityListDayText;
    this.calendarActivityListHeaderMonthContainer = calendarActivityListHeaderMonthContainer;
    this.calendarActivityListItemContentContainer = calendarActivityListItemContentContainer;
    this.calendarActivityListMonthText = calendarActivityListMonthText;
    this.calendarActivityListOrganizationText = calendarActivityListOrganizationText;
    this.calendarActivityListScheduleView = calendarActivityListScheduleView;
    this.calendarActivityListTotalMonthText = calendarActivityListTotalMonthText;
    this.calendarActivityListTotalText = calendarActivityListTotalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.calendar_activity_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityListItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // id just tried; the code after the block turns that id into the error message.
    missingId: {
      // Each lookup searches the descendants of rootView. The order of these steps decides which
      // id is reported when several are absent: if the day text and month text are both missing,
      // the day text id is reported because it is checked first.
      id = R.id.calendar_activity_list_border_view;
      View calendarActivityListBorderView = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListBorderView == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_date_text;
      TextView calendarActivityListDateText = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListDateText == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_day_text;
      TextView calendarActivityListDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListDayText == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_header_month_container;
      LinearLayout calendarActivityListHeaderMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListHeaderMonthContainer == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_item_content_container;
      ConstraintLayout calendarActivityListItemContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListItemContentContainer == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_month_text;
      TextView calendarActivityListMonthText = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListMonthText == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_organization_text;
      TextView calendarActivityListOrganizationText = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListOrganizationText == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_schedule_view;
      WorkingTimeScheduleView calendarActivityListScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListScheduleView == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_total_month_text;
      TextView calendarActivityListTotalMonthText = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListTotalMonthText == null) {
        break missingId;
      }

      id = R.id.calendar_activity_list_total_text;
      TextView calendarActivityListTotalText = ViewBindings.findChildViewById(rootView, id);
      if (calendarActivityListTotalText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if a different kind of root is
      // passed in, even when all children were found.
      return new CalendarActivityListItemViewBinding((LinearLayout) rootView,
          calendarActivityListBorderView, calendarActivityListDateText, calendarActivityListDayText,
          calendarActivityListHeaderMonthContainer, calendarActivityListItemContentContainer,
          calendarActivityListMonthText, calendarActivityListOrganizationText,
          calendarActivityListScheduleView, calendarActivityListTotalMonthText,
          calendarActivityListTotalText);
    }
    // This is reached only through a break. getResourceName gives the full package:type/name form
    // of id; with the day text absent, for instance, the message ends in
    // id/calendar_activity_list_day_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout out of step with this binding fails
    // at bind time, not on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
