/*
 * Inflates or wraps the employee row layout and exposes its photo, name and selection-mark views
 * as fields. inflate builds the view tree and hands its root to bind. bind looks up each child by
 * id and returns a binding that holds all three views, or it throws an exception naming the first
 * id it could not find.
 */
package ru.gardetra.sbis.calendar.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.department.R;
import ru.gardetra.sbis.design.profile.person.PersonView;

/**
 * Binds calendar_department_employee_item: photo, name and selection mark of an employee.
 */
public final class CalendarDepartmentEmployeeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PersonView calendarDepartmentItemListEmployeePhoto;

  @NonNull
  public final TextView calendarDepartmentItemListEmployeeName;

  @NonNull
  public final TextView calendarDepartmentSelectedEmployeeMark;

  private CalendarDepartmentEmployeeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonView calendarDepartmentItemListEmployeePhoto,
      @NonNull TextView calendarDepartmentItemListEmployeeName,
      @NonNull TextView calendarDepartmentSelectedEmployeeMark) {
    this.rootView = rootView;
    this.calendarDepartmentItemListEmployeePhoto = calendarDepartmentItemListEmployeePhoto;
    this.calendarDepartmentItemListEmployeeName = calendarDepartmentItemListEmployeeName;
    this.calendarDepartmentSelectedEmployeeMark = calendarDepartmentSelectedEmployeeMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDepartmentEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the row. With attaching on, it would return the parent
    // rather than the row root, and bind needs the row root. The parent is still passed so that
    // the row's layout params are generated from it.
    View root = inflater.inflate(R.layout.calendar_department_employee_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDepartmentEmployeeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found. Lookups run photo, then name, then mark: if both name and
    // mark are absent, the message names the name view.
    missingId:
    {
      id = R.id.calendar_department_item_list_employee_photo;
      PersonView calendarDepartmentItemListEmployeePhoto = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentItemListEmployeePhoto == null) {
        break missingId;
      }

      id = R.id.calendar_department_item_list_employee_name;
      TextView calendarDepartmentItemListEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentItemListEmployeeName == null) {
        break missingId;
      }

      id = R.id.calendar_department_selected_employee_mark;
      TextView calendarDepartmentSelectedEmployeeMark = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentSelectedEmployeeMark == null) {
        break missingId;
      }
      // This is reached only when all three lookups succeeded. The cast requires the layout root
      // to be a RelativeLayout.
      return new CalendarDepartmentEmployeeItemBinding((RelativeLayout) rootView,
          calendarDepartmentItemListEmployeePhoto, calendarDepartmentItemListEmployeeName,
          calendarDepartmentSelectedEmployeeMark);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
