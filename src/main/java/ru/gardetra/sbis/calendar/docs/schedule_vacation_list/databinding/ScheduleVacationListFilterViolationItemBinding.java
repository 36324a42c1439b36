/*
 * Connects a filter row layout, a checkbox and a title inside a RelativeLayout, to typed fields.
 * Both inflate overloads end in bind. bind looks up each required child by id and stops at the
 * first one it cannot find. Otherwise it builds the binding once, and the final fields are never
 * looked up again.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;

public final class ScheduleVacationListFilterViolationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SbisCheckboxView scheduleVacationListFilterCheckbox;

  @NonNull
  public final TextView scheduleVacationListFilterSimpleItemTitle;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root, so it
   * is not a separate child view.
   */
  @NonNull
  public final RelativeLayout scheduleVacationListViewTypeList;

  private ScheduleVacationListFilterViolationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SbisCheckboxView scheduleVacationListFilterCheckbox,
      @NonNull TextView scheduleVacationListFilterSimpleItemTitle,
      @NonNull RelativeLayout scheduleVacationListViewTypeList) {
    this.rootView = rootView;
    this.scheduleVacationListFilterCheckbox = scheduleVacationListFilterCheckbox;
    this.scheduleVacationListFilterSimpleItemTitle = scheduleVacationListFilterSimpleItemTitle;
    this.scheduleVacationListViewTypeList = scheduleVacationListViewTypeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationListFilterViolationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationListFilterViolationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand only when asked. Passing true
    // with a null parent fails inside addView, so a caller asking to attach must supply the
    // parent.
    View root = inflater.inflate(R.layout.schedule_vacation_list_filter_violation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationListFilterViolationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.schedule_vacation_list_filter_checkbox;
      SbisCheckboxView scheduleVacationListFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_filter_simple_item_title;
      TextView scheduleVacationListFilterSimpleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListFilterSimpleItemTitle == null) {
        break missingId;
      }

      // The root itself serves as this field. A root that is not a RelativeLayout throws
      // ClassCastException here, after both child lookups have passed.
      RelativeLayout scheduleVacationListViewTypeList = (RelativeLayout) rootView;

      return new ScheduleVacationListFilterViolationItemBinding((RelativeLayout) rootView,
          scheduleVacationListFilterCheckbox, scheduleVacationListFilterSimpleItemTitle,
          scheduleVacationListViewTypeList);
    }
    // The id still set when the block was left names the missing view. For example, if the
    // checkbox was found but the title was not, the message carries the title id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
