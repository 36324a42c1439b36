/*
 * Binds the notification settings fragment layout, giving typed access to its toolbar, list,
 * content container and stub view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.notification_settings_fragment, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

import ru.gardetra.sbis.notification_settings.R;

/**
 * Binding for notification_settings_fragment: the toolbar, the settings list and its stub.
 */
public abstract class NotificationSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout notificationSettingsContentContainer;

  @NonNull
  public final SbisTopNavigationView notificationSettingsTopNavigationView;

  @NonNull
  public final StubView stubView;

  /**
   * Stores the views found in the inflated layout and hands _localFieldCount to the base class
   * unchanged.
   */
  public NotificationSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, FrameLayout notificationSettingsContentContainer, SbisTopNavigationView notificationSettingsTopNavigationView, StubView stubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.notificationSettingsContentContainer = notificationSettingsContentContainer;
    this.notificationSettingsTopNavigationView = notificationSettingsTopNavigationView;
    this.stubView = stubView;
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as root and false for attachToRoot, so no parent's layout parameters are applied
    // to the root view.
    return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, null, false, component);
  }

  public static NotificationSettingsFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the result is cast to this class.
    return (NotificationSettingsFragmentBinding)bind(component, view, R.layout.notification_settings_fragment);
  }
}
