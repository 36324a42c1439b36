/*
 * Abstract base for the problem-employee comment row binding. It exposes the single comment text
 * view and a bindable view-model field, and leaves the setter, which must schedule the rebind, to
 * the subclass. Every static factory resolves to the layout
 * notification_ui_problem_employee_comment_item. The short forms supply DataBindingUtil's default
 * component and delegate to the deprecated forms that take an explicit component.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM;

public abstract class NotificationUiProblemEmployeeCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView notificationUiComment;

  /**
   * Written only by the subclass setter. The getter returns it as stored, so it is null until a
   * view-model is set.
   */
  @Bindable
  protected ProblemEmployeeCommentVM mProblemEmployeeCommentVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and is passed through
   * to ViewDataBinding.
   */
  public NotificationUiProblemEmployeeCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView notificationUiComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationUiComment = notificationUiComment;
  }

  public abstract void setProblemEmployeeCommentVM(
      @Nullable ProblemEmployeeCommentVM problemEmployeeCommentVM);

  @Nullable
  public ProblemEmployeeCommentVM getProblemEmployeeCommentVM() {
    return mProblemEmployeeCommentVM;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. When root is null, no attachment
   * takes place.
   */
  @NonNull
  public static NotificationUiProblemEmployeeCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the root view itself.
   */
  @NonNull
  public static NotificationUiProblemEmployeeCommentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout. The binding is created around the existing views
   * instead of new ones.
   */
  @NonNull
  public static NotificationUiProblemEmployeeCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id is fixed here, so all inflate variants produce the same row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_ui_problem_employee_comment_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NotificationUiProblemEmployeeCommentItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_comment_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NotificationUiProblemEmployeeCommentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding by layout id lets the data binding mapper pick the implementation for this layout,
    // and the cast narrows the result to this type.
    return (NotificationUiProblemEmployeeCommentItemBinding)bind(bindingComponent, view, R.layout.notification_ui_problem_employee_comment_item);
  }
}
