/*
 * Gives typed access to one department list row: a RelativeLayout root with a mark view, a title
 * TextView and a more-departments arrow TextView. bind checks the three children in order and also
 * exposes the root under a second name. A missing child stops construction with an exception
 * naming its resource ID.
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

public final class CalendarDepartmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View calendarDepartmentCurrentDepartmentMark;

  @NonNull
  public final TextView calendarDepartmentDepartmentTitle;

  @NonNull
  public final RelativeLayout calendarDepartmentItem;

  /**
   * A TextView, so the arrow can be any text-based view in the layout.
   */
  @NonNull
  public final TextView calendarDepartmentMoreDepartmentsArrow;

  private CalendarDepartmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View calendarDepartmentCurrentDepartmentMark,
      @NonNull TextView calendarDepartmentDepartmentTitle,
      @NonNull RelativeLayout calendarDepartmentItem,
      @NonNull TextView calendarDepartmentMoreDepartmentsArrow) {
    this.rootView = rootView;
    this.calendarDepartmentCurrentDepartmentMark = calendarDepartmentCurrentDepartmentMark;
    this.calendarDepartmentDepartmentTitle = calendarDepartmentDepartmentTitle;
    this.calendarDepartmentItem = calendarDepartmentItem;
    this.calendarDepartmentMoreDepartmentsArrow = calendarDepartmentMoreDepartmentsArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the row detached, with layout parameters not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards, and
    // a null parent then throws at addView.
    View root = inflater.inflate(R.layout.calendar_department_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDepartmentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each child lookup, so whichever lookup returns null leaves its own ID
    // for the exception message.
    missingId:
    {
      id = R.id.calendar_department_current_department_mark;
      View calendarDepartmentCurrentDepartmentMark = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentCurrentDepartmentMark == null) {
        break missingId;
      }

      id = R.id.calendar_department_department_title;
      TextView calendarDepartmentDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentDepartmentTitle == null) {
        break missingId;
      }

      // This cast comes after two lookups and before the third. A root of the wrong class fails
      // with a ClassCastException only when both earlier children were found; a missing mark or
      // title is reported first.
      RelativeLayout calendarDepartmentItem = (RelativeLayout) rootView;

      id = R.id.calendar_department_more_departments_arrow;
      TextView calendarDepartmentMoreDepartmentsArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentMoreDepartmentsArrow == null) {
        break missingId;
      }
      // rootView is cast a second time here, and that cast cannot fail, because the same object
      // already passed the cast above.
      return new CalendarDepartmentItemBinding((RelativeLayout) rootView, calendarDepartmentCurrentDepartmentMark, calendarDepartmentDepartmentTitle, calendarDepartmentItem, calendarDepartmentMoreDepartmentsArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
