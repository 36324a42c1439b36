/*
 * Defines the typed binding for the status layout: one TextView and three bindable inputs, which
 * are the status model, a Boolean clickable flag and a click listener. The setters are abstract,
 * so a subclass decides how a new value reaches the view, and the getters return the protected
 * fields those setters write. The static inflate overloads create the view tree from
 * R.layout.notification_ui_status_layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that already exists. Each shorter overload passes
 * DataBindingUtil.getDefaultComponent() to its longer sibling.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus;

public abstract class NotificationUiStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationStatus;

  @Bindable
  protected NotificationStatus mStatusVM;

  @Bindable
  protected Boolean mIsClickable;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass calls this with views it has already located; _localFieldCount goes to
   * ViewDataBinding unchanged, and notificationStatus is kept as the only view reference.
   */
  public NotificationUiStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationStatus = notificationStatus;
  }

  /**
   * Abstract so the implementation can mark which input changed and schedule a rebind; getStatusVM
   * only returns the field that this setter writes.
   */
  public abstract void setStatusVM(@Nullable NotificationStatus statusVM);

  @Nullable
  public NotificationStatus getStatusVM() {
    return mStatusVM;
  }

  public abstract void setIsClickable(@Nullable Boolean isClickable);

  @Nullable
  public Boolean getIsClickable() {
    return mIsClickable;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static NotificationUiStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so this path and the four-argument path both
    // end in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationUiStatusLayoutBinding>inflateInternal(inflater, R.layout.notification_ui_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationUiStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must add
    // to a parent itself.
    return ViewDataBinding.<NotificationUiStatusLayoutBinding>inflateInternal(inflater, R.layout.notification_ui_status_layout, null, false, component);
  }

  public static NotificationUiStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiStatusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id on a view inflated
    // elsewhere; the result is then narrowed to this abstract type.
    return (NotificationUiStatusLayoutBinding)bind(component, view, R.layout.notification_ui_status_layout);
  }
}
