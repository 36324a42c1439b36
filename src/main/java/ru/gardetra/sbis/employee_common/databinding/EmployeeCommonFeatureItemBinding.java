/*
 * Abstract data binding for the employee_common_feature_item layout that exposes seven views of
 * the row as public final fields, each set once in the constructor. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with this layout's id, and the bind overloads end in
 * ViewDataBinding's bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the found views and the number of
 * observable fields they track up through the protected constructor.
 */
package ru.gardetra.sbis.employee_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.employee_common.R;

/**
 * Binding for employee_common_feature_item, the profile block row: icon, title, counter, accent
 * and secondary texts, arrow.
 */
public abstract class EmployeeCommonFeatureItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView employeeCommonFeatureItemAccentText;

  @NonNull
  public final TextView employeeCommonFeatureItemArrow;

  @NonNull
  public final SbisTextCounter employeeCommonFeatureItemCounter;

  @NonNull
  public final SbisTextView employeeCommonFeatureItemIcon;

  @NonNull
  public final SbisTextView employeeCommonFeatureItemSecondaryIcon;

  @NonNull
  public final TextView employeeCommonFeatureItemSecondaryText;

  @NonNull
  public final TextView employeeCommonFeatureItemTitle;

  /**
   * Protected: a subclass supplies the seven views in this parameter order, after the binding
   * component, root and local field count, which go to ViewDataBinding.
   */
  protected EmployeeCommonFeatureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView employeeCommonFeatureItemAccentText,
      TextView employeeCommonFeatureItemArrow, SbisTextCounter employeeCommonFeatureItemCounter,
      SbisTextView employeeCommonFeatureItemIcon, SbisTextView employeeCommonFeatureItemSecondaryIcon,
      TextView employeeCommonFeatureItemSecondaryText, TextView employeeCommonFeatureItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeCommonFeatureItemAccentText = employeeCommonFeatureItemAccentText;
    this.employeeCommonFeatureItemArrow = employeeCommonFeatureItemArrow;
    this.employeeCommonFeatureItemCounter = employeeCommonFeatureItemCounter;
    this.employeeCommonFeatureItemIcon = employeeCommonFeatureItemIcon;
    this.employeeCommonFeatureItemSecondaryIcon = employeeCommonFeatureItemSecondaryIcon;
    this.employeeCommonFeatureItemSecondaryText = employeeCommonFeatureItemSecondaryText;
    this.employeeCommonFeatureItemTitle = employeeCommonFeatureItemTitle;
  }

  @NonNull
  public static EmployeeCommonFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeCommonFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is returned without being added to root.
    return ViewDataBinding.<EmployeeCommonFeatureItemBinding>inflateInternal(inflater, R.layout.employee_common_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeCommonFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeCommonFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<EmployeeCommonFeatureItemBinding>inflateInternal(inflater, R.layout.employee_common_feature_item, null, false, component);
  }

  public static EmployeeCommonFeatureItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeCommonFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a ViewDataBinding, which is narrowed here to this class for
    // views inflated from this layout.
    return (EmployeeCommonFeatureItemBinding)bind(component, view, R.layout.employee_common_feature_item);
  }
}
