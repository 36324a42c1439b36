/*
 * Abstract data-binding type for the schedule_vacation_divider_cell layout, with static factories
 * that either wrap an already inflated view or inflate the layout. Each short overload passes
 * DataBindingUtil's default component to the deprecated overload that takes a component. That
 * overload hands the layout id to ViewDataBinding's bind or inflateInternal and casts the result
 * to this type.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R;

public abstract class ScheduleVacationDividerCellBinding extends ViewDataBinding {
  public ScheduleVacationDividerCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches a binding, using the default component, to a view that was inflated from the divider
   * layout.
   */
  public static ScheduleVacationDividerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleVacationDividerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleVacationDividerCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScheduleVacationDividerCellBinding)bind(component, view, R.layout.schedule_vacation_divider_cell);
  }

  @Deprecated
  @NonNull
  public static ScheduleVacationDividerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScheduleVacationDividerCellBinding)inflateInternal(inflater, R.layout.schedule_vacation_divider_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleVacationDividerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleVacationDividerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view into a hierarchy itself.
    return (ScheduleVacationDividerCellBinding)inflateInternal(inflater, R.layout.schedule_vacation_divider_cell, null, false, component);
  }
}
