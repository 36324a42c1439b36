/*
 * Abstract binding for the notify interval item, carrying two bindable variables: an item click
 * handler and a time interval view model. Their setters are abstract, so a subclass assigns the
 * protected fields and decides when to rebind, while the getters only read the fields back. The
 * inflate and bind overloads all hand R.layout.notification_settings_item_notify_interval to the
 * data binding library. They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler;
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM;

/**
 * Binding of notification_settings_item_notify_interval: a single text view root bound to a
 * {@link NotificationSettingsTimeIntervalVM}.
 */
public abstract class NotificationSettingsItemNotifyIntervalBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ItemClickHandler mItemClickHandler;

  /**
   * Null until setNotificationSettingsTimeIntervalVM is called.
   */
  @Bindable
  protected NotificationSettingsTimeIntervalVM mNotificationSettingsTimeIntervalVM;

  /**
   * No view fields are passed, so only the root is reachable through this binding.
   */
  public NotificationSettingsItemNotifyIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which leaves the item without a click handler.
   */
  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * Accepts null as well; whatever the subclass stores is what the getter below returns.
   */
  public abstract void setNotificationSettingsTimeIntervalVM(
      @Nullable NotificationSettingsTimeIntervalVM notificationSettingsTimeIntervalVM);

  /**
   * Returns what the last setter call stored, or null if none was made.
   */
  @Nullable
  public NotificationSettingsTimeIntervalVM getNotificationSettingsTimeIntervalVM() {
    return mNotificationSettingsTimeIntervalVM;
  }

  @NonNull
  public static NotificationSettingsItemNotifyIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemNotifyIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false sizes the item from the parent's layout params without
    // adding it to the parent.
    return ViewDataBinding.<NotificationSettingsItemNotifyIntervalBinding>inflateInternal(inflater, ru.gardetra.sbis.notification_settings.R.layout.notification_settings_item_notify_interval, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsItemNotifyIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemNotifyIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent here, the root's layout params are not resolved against a container.
    return ViewDataBinding.<NotificationSettingsItemNotifyIntervalBinding>inflateInternal(inflater, ru.gardetra.sbis.notification_settings.R.layout.notification_settings_item_notify_interval, null, false, component);
  }

  public static NotificationSettingsItemNotifyIntervalBinding bind(@NonNull View view) {
    // Uses the default component; the same root-view requirement as in the two-argument overload
    // applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemNotifyIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the
    // notification_settings_item_notify_interval layout.
    return (NotificationSettingsItemNotifyIntervalBinding)bind(component, view, ru.gardetra.sbis.notification_settings.R.layout.notification_settings_item_notify_interval);
  }
}
