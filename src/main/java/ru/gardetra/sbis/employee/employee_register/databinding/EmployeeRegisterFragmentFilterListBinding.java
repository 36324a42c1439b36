/*
 * Data binding for the employee_register_fragment_filter_list layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract class declares no variables or view fields.
 */
package ru.gardetra.sbis.employee.employee_register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.employee.employee_register.R;

/**
 * Binding of employee_register_fragment_filter_list: the employee register's filter list, which no screen of this build inflates; it has no variables.
 */
public abstract class EmployeeRegisterFragmentFilterListBinding extends ViewDataBinding {

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding.
   */
  public EmployeeRegisterFragmentFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default-component variant of the four-argument overload.
   */
  @NonNull
  public static EmployeeRegisterFragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent through the two-argument overload below.
   */
  @NonNull
  public static EmployeeRegisterFragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static EmployeeRegisterFragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmployeeRegisterFragmentFilterListBinding>inflateInternal(inflater, R.layout.employee_register_fragment_filter_list, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false. The view is returned without a parent, and the layout
   * parameters of the layout's root are not applied.
   */
  @Deprecated
  @NonNull
  public static EmployeeRegisterFragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmployeeRegisterFragmentFilterListBinding>inflateInternal(inflater, R.layout.employee_register_fragment_filter_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static EmployeeRegisterFragmentFilterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this binding type, with the layout id telling it
   * which layout the view comes from.
   */
  @Deprecated
  public static EmployeeRegisterFragmentFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmployeeRegisterFragmentFilterListBinding)bind(component, view, R.layout.employee_register_fragment_filter_list);
  }
}
