/*
 * Abstract base for the problem-employee detail row binding. It exposes the single
 * NameAndValueView and a bindable details view-model, and leaves the setter, which applies the
 * value and schedules the rebind, to the subclass. All static factories resolve to the layout
 * notification_ui_problem_employee_detail_item. The short forms use DataBindingUtil's default
 * component and delegate to the deprecated overloads that accept an explicit component.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM;
import ru.gardetra.sbis.notification_ui.view.NameAndValueView;

public abstract class NotificationUiProblemEmployeeDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final NameAndValueView notificationColumn;

  /**
   * Assigned only through the subclass setter. getProblemEmployeeDetailsVM returns it as stored,
   * so it is null until one is set.
   */
  @Bindable
  protected ProblemEmployeeDetailsVM mProblemEmployeeDetailsVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public NotificationUiProblemEmployeeDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NameAndValueView notificationColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationColumn = notificationColumn;
  }

  public abstract void setProblemEmployeeDetailsVM(
      @Nullable ProblemEmployeeDetailsVM problemEmployeeDetailsVM);

  @Nullable
  public ProblemEmployeeDetailsVM getProblemEmployeeDetailsVM() {
    return mProblemEmployeeDetailsVM;
  }

  /**
   * If attachToRoot is true, the inflated row becomes a child of root. A null root means no
   * attachment.
   */
  @NonNull
  public static NotificationUiProblemEmployeeDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the resulting root view to the
   * hierarchy.
   */
  @NonNull
  public static NotificationUiProblemEmployeeDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps views already inflated from this layout rather than inflating new ones.
   */
  @NonNull
  public static NotificationUiProblemEmployeeDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate path passes the same layout id, so each one yields the same detail row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_ui_problem_employee_detail_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NotificationUiProblemEmployeeDetailItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_detail_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeDetailItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding mapper which implementation to create, and the cast
    // narrows the result to this binding type.
    return (NotificationUiProblemEmployeeDetailItemBinding)bind(bindingComponent, view, R.layout.notification_ui_problem_employee_detail_item);
  }
}
