/*
 * Abstract binding for the channel host layout, holding the top navigation view found in it. Every
 * inflate and bind overload ends in the data binding library with
 * R.layout.notification_settings_fragment_channel_host. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the library creates the concrete subclass registered
 * for that layout id.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

import ru.gardetra.sbis.notification_settings.R;

/**
 * Binding for notification_settings_fragment_channel_host: the toolbar above the channel settings.
 */
public abstract class NotificationSettingsFragmentChannelHostBinding extends ViewDataBinding {
  @NonNull
  public final SbisTopNavigationView notificationSettingsTopNavigationView;

  /**
   * The subclass passes the view it located by id; the field is final, so it stays fixed for the
   * life of the binding.
   */
  public NotificationSettingsFragmentChannelHostBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTopNavigationView notificationSettingsTopNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingsTopNavigationView = notificationSettingsTopNavigationView;
  }

  @NonNull
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, and when root is
    // null nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsFragmentChannelHostBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_channel_host, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view stays detached and its root's layout params
    // are not resolved against a container.
    return ViewDataBinding.<NotificationSettingsFragmentChannelHostBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_channel_host, null, false, component);
  }

  public static NotificationSettingsFragmentChannelHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsFragmentChannelHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the channel host layout, because the cast relies on the library
    // returning the binding registered for that layout id.
    return (NotificationSettingsFragmentChannelHostBinding)bind(component, view, R.layout.notification_settings_fragment_channel_host);
  }
}
