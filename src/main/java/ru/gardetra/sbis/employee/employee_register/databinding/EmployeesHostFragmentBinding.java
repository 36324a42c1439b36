/*
 * Holds typed references to the folders container and the top navigation of the
 * employees_host_fragment layout under its LinearLayout root. inflate inflates without attaching,
 * adds the root to the parent itself when attachToParent is true, and then calls bind. bind looks
 * the two views up by id, container first. It throws a NullPointerException with the resource name
 * of the first id it cannot find.
 */
package ru.gardetra.sbis.employee.employee_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.employee.employee_register.R;

/**
 * View binding of employees_host_fragment: the top navigation above the folders container.
 */
public final class EmployeesHostFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout employeesHostFoldersContainer;

  @NonNull
  public final SbisTopNavigationView employeesHostTabsView;

  private EmployeesHostFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout employeesHostFoldersContainer,
      @NonNull SbisTopNavigationView employeesHostTabsView) {
    this.rootView = rootView;
    this.employeesHostFoldersContainer = employeesHostFoldersContainer;
    this.employeesHostTabsView = employeesHostTabsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeesHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeesHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to supplying layout params; with attachToParent true and a
    // null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.employees_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeesHostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves in id the last id looked up, which is the missing one. For
    // example, if the container is found but the tabs view is not, the message names
    // employees_host_tabs_view.
    missingId: {
      id = R.id.employees_host_folders_container;
      FrameLayout employeesHostFoldersContainer = rootView.findViewById(id);
      if (employeesHostFoldersContainer == null) {
        break missingId;
      }

      id = R.id.employees_host_tabs_view;
      SbisTopNavigationView employeesHostTabsView = rootView.findViewById(id);
      if (employeesHostTabsView == null) {
        break missingId;
      }

      return new EmployeesHostFragmentBinding((LinearLayout) rootView,
          employeesHostFoldersContainer, employeesHostTabsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
