/*
 * Ties the department-name layout to typed references to its views. inflate builds the view tree
 * from the layout resource and passes it to bind. bind looks up the additional-fields button and
 * the root department name text by id and wraps them, with the root ConstraintLayout, in one
 * holder whose fields never change. Callers either inflate fresh views or bind a root they already
 * have. Both paths end in bind, so a layout lacking either view fails the same way.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;

public final class ScheduleVacationListDepartmentNameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scheduleVacationListAdditionalFieldsButton;

  @NonNull
  public final TextView scheduleVacationListRootDepartmentName;

  private ScheduleVacationListDepartmentNameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scheduleVacationListAdditionalFieldsButton,
      @NonNull TextView scheduleVacationListRootDepartmentName) {
    this.rootView = rootView;
    this.scheduleVacationListAdditionalFieldsButton = scheduleVacationListAdditionalFieldsButton;
    this.scheduleVacationListRootDepartmentName = scheduleVacationListRootDepartmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleVacationListDepartmentNameViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleVacationListDepartmentNameViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root fitting layout params.
    // Attachment is done by addView below when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.schedule_vacation_list_department_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleVacationListDepartmentNameViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the single throw below can name it.
    missingId: {
      id = R.id.schedule_vacation_list_additional_fields_button;
      TextView scheduleVacationListAdditionalFieldsButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListAdditionalFieldsButton == null) {
        break missingId;
      }

      id = R.id.schedule_vacation_list_root_department_name;
      TextView scheduleVacationListRootDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleVacationListRootDepartmentName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ScheduleVacationListDepartmentNameViewBinding((ConstraintLayout) rootView,
          scheduleVacationListAdditionalFieldsButton, scheduleVacationListRootDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
