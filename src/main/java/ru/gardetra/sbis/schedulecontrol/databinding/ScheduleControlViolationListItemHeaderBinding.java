/*
 * Entry points for the data binding of the schedule_control_violation_list_item_header layout.
 * ScheduleControlViolationListItemHeaderBindingImpl is the subclass that implements the rebinding.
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
 * Binding of schedule_control_violation_list_item_header: the layout binds no variables.
 */
public abstract class ScheduleControlViolationListItemHeaderBinding extends ViewDataBinding {

  /**
   * Protected, for subclasses only; the arguments go unchanged to ViewDataBinding.
   */
  protected ScheduleControlViolationListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScheduleControlViolationListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates the layout through ViewDataBinding with the default binding component and returns
    // the typed binding.
    return ViewDataBinding.<ScheduleControlViolationListItemHeaderBinding>inflateInternal(inflater, R.layout.schedule_control_violation_list_item_header, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ScheduleControlViolationListItemHeaderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, looked up by its layout id, and casts the
    // result.
    return (ScheduleControlViolationListItemHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.schedule_control_violation_list_item_header);
  }
}
