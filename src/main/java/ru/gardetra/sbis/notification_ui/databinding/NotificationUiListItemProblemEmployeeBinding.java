/*
 * Declares the view fields and view-model slot of the problem-employee list item, plus static
 * entry points that inflate or bind its layout. A concrete subclass supplies setProblemEmployeeVM
 * and performs the actual binding. Every inflate and bind variant ends in the data-binding library
 * with the notification_ui_list_item_problem_employee layout id, and uses the default component
 * when none is passed.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.problememployee.ProblemEmployeeVM;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListView;

public abstract class NotificationUiListItemProblemEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final LimitedStringListView notificationCompanyNameList;

  @NonNull
  public final NotificationHeaderView notificationHeader;

  @NonNull
  public final SbisTextView notificationMainText;

  @NonNull
  public final LimitedStringListView notificationProblemNameList;

  /**
   * Holds the last view model passed to the subclass setter; getProblemEmployeeVM returns it as
   * is, and it stays null until one is set.
   */
  @Bindable
  protected ProblemEmployeeVM mProblemEmployeeVM;

  /**
   * _localFieldCount tells the base binding how many observable fields the subclass tracks; the
   * four views arrive already located in the inflated layout.
   */
  public NotificationUiListItemProblemEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LimitedStringListView notificationCompanyNameList,
      NotificationHeaderView notificationHeader, SbisTextView notificationMainText,
      LimitedStringListView notificationProblemNameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCompanyNameList = notificationCompanyNameList;
    this.notificationHeader = notificationHeader;
    this.notificationMainText = notificationMainText;
    this.notificationProblemNameList = notificationProblemNameList;
  }

  /**
   * The getter reflects only a model that an implementation stores in mProblemEmployeeVM; null is
   * accepted.
   */
  public abstract void setProblemEmployeeVM(@Nullable ProblemEmployeeVM problemEmployeeVM);

  @Nullable
  public ProblemEmployeeVM getProblemEmployeeVM() {
    return mProblemEmployeeVM;
  }

  @NonNull
  public static NotificationUiListItemProblemEmployeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiListItemProblemEmployeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemProblemEmployeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<NotificationUiListItemProblemEmployeeBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_problem_employee, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemProblemEmployeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached and parent layout parameters are not
    // applied.
    return ViewDataBinding.<NotificationUiListItemProblemEmployeeBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_problem_employee, null, false, bindingComponent);
  }

  public static NotificationUiListItemProblemEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemProblemEmployeeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of this layout; the library returns the binding for the given
    // layout id, and the cast narrows it to this type.
    return (NotificationUiListItemProblemEmployeeBinding)bind(bindingComponent, view, R.layout.notification_ui_list_item_problem_employee);
  }
}
