/*
 * Declares the binding for the notification_ui_comment_status_layout layout. It holds two bindable
 * model references, one for the comment and one for the status, and leaves their setters to a
 * concrete subclass that turns each assignment into a rebind. Each static bind and inflate
 * overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Those counterparts pass the layout id to ViewDataBinding's
 * bind or inflateInternal and cast the result. The getters only return the stored reference and
 * start no binding.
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
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus;

public abstract class NotificationUiCommentStatusLayoutBinding extends ViewDataBinding {
  @Bindable
  protected NotificationComment mCommentVM;

  @Bindable
  protected NotificationStatus mStatusVM;

  public NotificationUiCommentStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public NotificationComment getCommentVM() {
    return mCommentVM;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted and
   * simply reaches the layout as null.
   */
  public abstract void setCommentVM(@Nullable NotificationComment CommentVM);

  @Nullable
  public NotificationStatus getStatusVM() {
    return mStatusVM;
  }

  public abstract void setStatusVM(@Nullable NotificationStatus StatusVM);

  public static NotificationUiCommentStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiCommentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiCommentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiCommentStatusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view, and the cast narrows the
    // result to this abstract type.
    return (NotificationUiCommentStatusLayoutBinding)bind(component, view, R.layout.notification_ui_comment_status_layout);
  }

  @Deprecated
  @NonNull
  public static NotificationUiCommentStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (NotificationUiCommentStatusLayoutBinding)inflateInternal(inflater, R.layout.notification_ui_comment_status_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationUiCommentStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (NotificationUiCommentStatusLayoutBinding)inflateInternal(inflater, R.layout.notification_ui_comment_status_layout, null, false, component);
  }
}
