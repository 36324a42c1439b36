/*
 * Declares the typed views of one employee row in the employees_movable_view_selector_item layout:
 * a container, a photo view, an icon, name and position texts, and a bottom divider. It also holds
 * the row's EmployeeModelUI. The model is read through getViewModel and written through the
 * abstract setViewModel, which the concrete subclass implements to push model values into the
 * views. Instances come from the static inflate and bind methods. The short forms pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, which resolve this layout's id
 * through ViewDataBinding.
 */
package ru.gardetra.sbis.employees_movable_view_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.employees_movable_view_selector.R;
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView;

public abstract class EmployeesMovableViewSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final View employeesMovableViewSelectorItemBottomDivider;

  @NonNull
  public final ConstraintLayout employeesMovableViewSelectorItemContainer;

  @NonNull
  public final SbisTextView employeesMovableViewSelectorItemIcon;

  @NonNull
  public final SbisTextView employeesMovableViewSelectorItemName;

  @NonNull
  public final SbisTextView employeesMovableViewSelectorItemPosition;

  /**
   * Receives the employee's photo data in the concrete binding; it is not the row's icon, which is
   * the separate SbisTextView above.
   */
  @NonNull
  public final PersonView myDocumentsEmployeesListItemImage;

  @Bindable
  protected EmployeesListView.EmployeeModelUI mViewModel;

  public EmployeesMovableViewSelectorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View employeesMovableViewSelectorItemBottomDivider,
      ConstraintLayout employeesMovableViewSelectorItemContainer,
      SbisTextView employeesMovableViewSelectorItemIcon,
      SbisTextView employeesMovableViewSelectorItemName,
      SbisTextView employeesMovableViewSelectorItemPosition,
      PersonView myDocumentsEmployeesListItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeesMovableViewSelectorItemBottomDivider = employeesMovableViewSelectorItemBottomDivider;
    this.employeesMovableViewSelectorItemContainer = employeesMovableViewSelectorItemContainer;
    this.employeesMovableViewSelectorItemIcon = employeesMovableViewSelectorItemIcon;
    this.employeesMovableViewSelectorItemName = employeesMovableViewSelectorItemName;
    this.employeesMovableViewSelectorItemPosition = employeesMovableViewSelectorItemPosition;
    this.myDocumentsEmployeesListItemImage = myDocumentsEmployeesListItemImage;
  }

  @Nullable
  public EmployeesListView.EmployeeModelUI getViewModel() {
    // Returns the last model passed to setViewModel, even if the pass that copies it into the
    // views has not run yet.
    return mViewModel;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted and
   * clears the row's texts, icon and photo on the next pass.
   */
  public abstract void setViewModel(@Nullable EmployeesListView.EmployeeModelUI viewModel);

  @NonNull
  public static EmployeesMovableViewSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row only takes root's layout parameters, which suits list
    // adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmployeesMovableViewSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already inflated employees_movable_view_selector_item layout.
   */
  public static EmployeesMovableViewSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeesMovableViewSelectorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmployeesMovableViewSelectorItemBinding) ViewDataBinding.bind(component, view,
        R.layout.employees_movable_view_selector_item);
  }

  @Deprecated
  @NonNull
  public static EmployeesMovableViewSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmployeesMovableViewSelectorItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.employees_movable_view_selector_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmployeesMovableViewSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached row without parent layout parameters.
    return (EmployeesMovableViewSelectorItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.employees_movable_view_selector_item, null, false, component);
  }
}
