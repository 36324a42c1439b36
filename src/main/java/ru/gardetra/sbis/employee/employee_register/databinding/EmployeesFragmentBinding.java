/*
 * Holds typed references to the four id-marked views of the employees_fragment layout under its
 * CoordinatorLayout root. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then hands the root to bind. bind looks up each view by id in a fixed
 * order and builds the binding only when all four are found. The first missing id stops the search
 * and ends in a NullPointerException naming that id.
 */
package ru.gardetra.sbis.employee.employee_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.employee.employee_register.R;

/**
 * View binding of employees_fragment: the app bar with the search line and the current folder
 * title above the employees list.
 */
public final class EmployeesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout employeeRegisterAppBar;

  @NonNull
  public final ListComponentView employeeRegisterList;

  @NonNull
  public final CurrentFolderView employeeRegisterListFolderTitleLayout;

  @NonNull
  public final SearchInput searchFilterPanel;

  private EmployeesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout employeeRegisterAppBar,
      @NonNull ListComponentView employeeRegisterList,
      @NonNull CurrentFolderView employeeRegisterListFolderTitleLayout,
      @NonNull SearchInput searchFilterPanel) {
    this.rootView = rootView;
    this.employeeRegisterAppBar = employeeRegisterAppBar;
    this.employeeRegisterList = employeeRegisterList;
    this.employeeRegisterListFolderTitleLayout = employeeRegisterListFolderTitleLayout;
    this.searchFilterPanel = searchFilterPanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout params; the view is added below only
    // when asked, and then a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.employees_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that was
    // not found, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.employee_register_app_bar;
      // findViewById also matches the root view itself, then searches its whole subtree.
      AppBarLayout employeeRegisterAppBar = rootView.findViewById(id);
      if (employeeRegisterAppBar == null) {
        break missingId;
      }

      id = R.id.employee_register_list;
      ListComponentView employeeRegisterList = rootView.findViewById(id);
      if (employeeRegisterList == null) {
        break missingId;
      }

      id = R.id.employee_register_list_folder_title_layout;
      CurrentFolderView employeeRegisterListFolderTitleLayout = rootView.findViewById(id);
      if (employeeRegisterListFolderTitleLayout == null) {
        break missingId;
      }

      id = R.id.search_filter_panel;
      SearchInput searchFilterPanel = rootView.findViewById(id);
      if (searchFilterPanel == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups succeed; a root of another
      // type throws ClassCastException here.
      return new EmployeesFragmentBinding((CoordinatorLayout) rootView, employeeRegisterAppBar,
          employeeRegisterList, employeeRegisterListFolderTitleLayout, searchFilterPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
