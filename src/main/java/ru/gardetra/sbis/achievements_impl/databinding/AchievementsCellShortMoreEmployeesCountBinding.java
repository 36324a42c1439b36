/*
 * Declares the public face of the "more employees" cell binding: it holds the bound
 * EmployeesMoreCell and offers static factories that inflate or bind the
 * achievements_cell_short_more_employees_count layout through ViewDataBinding. It exposes no view
 * fields, so callers reach the views only through getRoot.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesMoreCell;

public abstract class AchievementsCellShortMoreEmployeesCountBinding extends ViewDataBinding {
  /**
   * Set only by the subclass setter; getViewModel may return null.
   */
  @Bindable
  public EmployeesMoreCell mViewModel;

  public AchievementsCellShortMoreEmployeesCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed in: the layout's bound views stay private to the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmployeesMoreCell viewModel);

  @Nullable
  public EmployeesMoreCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellShortMoreEmployeesCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsCellShortMoreEmployeesCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsCellShortMoreEmployeesCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root.
    return ViewDataBinding.<AchievementsCellShortMoreEmployeesCountBinding>inflateInternal(inflater, R.layout.achievements_cell_short_more_employees_count, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AchievementsCellShortMoreEmployeesCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementsCellShortMoreEmployeesCountBinding>inflateInternal(inflater, R.layout.achievements_cell_short_more_employees_count, root, attachToRoot, component);
  }

  public static AchievementsCellShortMoreEmployeesCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellShortMoreEmployeesCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of achievements_cell_short_more_employees_count; the lookup result
    // is cast to this type.
    return (AchievementsCellShortMoreEmployeesCountBinding)bind(component, view, R.layout.achievements_cell_short_more_employees_count);
  }
}
