/*
 * Entry points for the data binding of the schedule_control_violation_inactive_button_with_icon
 * layout. The subclass ScheduleControlViolationInactiveButtonWithIconBindingImpl supplies the
 * rebinding logic.
 */
package ru.gardetra.sbis.schedulecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.schedulecontrol.R;

/**
 * Binding of schedule_control_violation_inactive_button_with_icon: the layout binds no variables.
 */
public abstract class ScheduleControlViolationInactiveButtonWithIconBinding extends ViewDataBinding {

  /**
   * Protected so that only subclasses construct it; the local field count is passed straight to
   * ViewDataBinding.
   */
  protected ScheduleControlViolationInactiveButtonWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScheduleControlViolationInactiveButtonWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation goes through ViewDataBinding with the app's default binding component and returns
    // the typed binding.
    return ViewDataBinding.<ScheduleControlViolationInactiveButtonWithIconBinding>inflateInternal(inflater, R.layout.schedule_control_violation_inactive_button_with_icon, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ScheduleControlViolationInactiveButtonWithIconBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default binding component, and
    // casts the result to this type.
    return (ScheduleControlViolationInactiveButtonWithIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_control_violation_inactive_button_with_icon);
  }
}
