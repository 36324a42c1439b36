/*
 * Exposes the two views of the employees_movable_view_selector_fragment layout, a search query
 * input and a list component, as typed fields on an abstract androidx ViewDataBinding. Callers get
 * an instance through the static inflate or bind methods. The short forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those hand this layout's id to
 * ViewDataBinding and cast the result, so the data binding library picks the concrete subclass for
 * the layout.
 */
package ru.gardetra.sbis.employees_movable_view_selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.employees_movable_view_selector.R;

public abstract class EmployeesMovableViewSelectorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListComponentView employeesMovableViewSelectorListComponentView;

  @NonNull
  public final SearchInput employeesMovableViewSelectorSearchItemQueryInput;

  /**
   * Takes views already located by the concrete subclass and stores them as final fields;
   * _localFieldCount is how many observable fields the base class will track for change callbacks.
   */
  public EmployeesMovableViewSelectorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListComponentView employeesMovableViewSelectorListComponentView,
      SearchInput employeesMovableViewSelectorSearchItemQueryInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeesMovableViewSelectorListComponentView = employeesMovableViewSelectorListComponentView;
    this.employeesMovableViewSelectorSearchItemQueryInput = employeesMovableViewSelectorSearchItemQueryInput;
  }

  @NonNull
  public static EmployeesMovableViewSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmployeesMovableViewSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already inflated employees_movable_view_selector_fragment layout.
   */
  public static EmployeesMovableViewSelectorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeesMovableViewSelectorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmployeesMovableViewSelectorFragmentBinding) ViewDataBinding.bind(component, view,
        R.layout.employees_movable_view_selector_fragment);
  }

  @Deprecated
  @NonNull
  public static EmployeesMovableViewSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same view tree and
    // binding type.
    return (EmployeesMovableViewSelectorFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.employees_movable_view_selector_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmployeesMovableViewSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return the view detached, without parent layout
    // parameters, so the caller must add it to a container.
    return (EmployeesMovableViewSelectorFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.employees_movable_view_selector_fragment, null, false, component);
  }
}
