/*
 * Gives typed access to the employee filter screen: a LinearLayout root holding an AppBarLayout, a
 * SearchInput panel and a BaseStubListView list. Callers inflate the layout or bind an existing
 * root, and bind requires all three children, checked in that order, before it builds the holder.
 * When a child is missing, bind throws an exception carrying that child's resource name.
 */
package ru.gardetra.sbis.calendar.department.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.calendar.department.R;
import ru.gardetra.sbis.calendar.base.BaseStubListView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class CalendarDepartmentEmployeeFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout calendarDepartmentAppBarLayout;

  @NonNull
  public final SearchInput calendarDepartmentEmployeeFilterSearchPanel;

  @NonNull
  public final BaseStubListView calendarDepartmentList;

  private CalendarDepartmentEmployeeFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout calendarDepartmentAppBarLayout,
      @NonNull SearchInput calendarDepartmentEmployeeFilterSearchPanel,
      @NonNull BaseStubListView calendarDepartmentList) {
    this.rootView = rootView;
    this.calendarDepartmentAppBarLayout = calendarDepartmentAppBarLayout;
    this.calendarDepartmentEmployeeFilterSearchPanel = calendarDepartmentEmployeeFilterSearchPanel;
    this.calendarDepartmentList = calendarDepartmentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDepartmentEmployeeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDepartmentEmployeeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept unattached, so the parent only shapes layout parameters. With
    // attachToParent true, the root is added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.calendar_department_employee_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDepartmentEmployeeFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so leaving the block early lets the code below
    // report which view was absent.
    missingId:
    {
      id = R.id.calendar_department_app_bar_layout;
      // The generic lookup returns whatever type the variable asks for, so a view of a different
      // class under this ID fails with a ClassCastException here rather than as a missing ID.
      AppBarLayout calendarDepartmentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentAppBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_department_employee_filter_search_panel;
      SearchInput calendarDepartmentEmployeeFilterSearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentEmployeeFilterSearchPanel == null) {
        break missingId;
      }

      id = R.id.calendar_department_list;
      BaseStubListView calendarDepartmentList = ViewBindings.findChildViewById(rootView, id);
      if (calendarDepartmentList == null) {
        break missingId;
      }
      // The root cast is the last step, so it only runs once all three children have been found.
      return new CalendarDepartmentEmployeeFilterFragmentBinding((LinearLayout) rootView, calendarDepartmentAppBarLayout, calendarDepartmentEmployeeFilterSearchPanel, calendarDepartmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
