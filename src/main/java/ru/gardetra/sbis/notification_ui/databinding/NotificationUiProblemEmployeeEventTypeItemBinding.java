/*
 * Declares the binding for an event type row, which holds one NotificationHeaderView and a
 * bindable event type view model. Static inflate and bind helpers create the binding for that row
 * layout or attach it to an existing view. Subclasses supply the setter and the binding logic.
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

import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM;

public abstract class NotificationUiProblemEmployeeEventTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final NotificationHeaderView notificationEventTypeHeader;

  /**
   * Written by the subclass setter; the getter returns it unchanged, and it is null until a model
   * is set.
   */
  @Bindable
  protected ProblemEmployeeEventTypeVM mProblemEmployeeEventTypeVM;

  /**
   * Passes the component, root and local field count to the base class and keeps the header view.
   */
  public NotificationUiProblemEmployeeEventTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotificationHeaderView notificationEventTypeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationEventTypeHeader = notificationEventTypeHeader;
  }

  public abstract void setProblemEmployeeEventTypeVM(
      @Nullable ProblemEmployeeEventTypeVM problemEmployeeEventTypeVM);

  @Nullable
  public ProblemEmployeeEventTypeVM getProblemEmployeeEventTypeVM() {
    return mProblemEmployeeEventTypeVM;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the row is added to
   * root.
   */
  @NonNull
  public static NotificationUiProblemEmployeeEventTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiProblemEmployeeEventTypeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeEventTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the event type row layout with no parent and casts the result to this binding type.
    return (NotificationUiProblemEmployeeEventTypeItemBinding)ViewDataBinding.<NotificationUiProblemEmployeeEventTypeItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_event_type_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeEventTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot through unchanged.
    return (NotificationUiProblemEmployeeEventTypeItemBinding)ViewDataBinding.<NotificationUiProblemEmployeeEventTypeItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_event_type_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static NotificationUiProblemEmployeeEventTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiProblemEmployeeEventTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class bind the view as the event type row.
    return (NotificationUiProblemEmployeeEventTypeItemBinding)bind(component, view, R.layout.notification_ui_problem_employee_event_type_item);
  }
}
