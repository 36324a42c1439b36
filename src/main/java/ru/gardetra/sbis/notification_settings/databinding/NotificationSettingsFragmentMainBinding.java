/*
 * Abstract binding for the main settings layout, exposing listView, a ConfigurableStubListView.
 * The inflate and bind overloads all pass R.layout.notification_settings_fragment_main to the data
 * binding library. The overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and the library builds the subclass registered for that layout.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView;

import ru.gardetra.sbis.notification_settings.R;

/**
 * Binding for notification_settings_fragment_main: the settings list with its stub.
 */
public abstract class NotificationSettingsFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConfigurableStubListView listView;

  /**
   * Called by the subclass with the list view it found by id; the final field keeps that view for
   * the life of the binding.
   */
  public NotificationSettingsFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConfigurableStubListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsFragmentMainBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and a caller has to add it to a
    // container.
    return ViewDataBinding.<NotificationSettingsFragmentMainBinding>inflateInternal(inflater, R.layout.notification_settings_fragment_main, null, false, component);
  }

  public static NotificationSettingsFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the main layout for the returned binding to match this type.
    return (NotificationSettingsFragmentMainBinding)bind(component, view, R.layout.notification_settings_fragment_main);
  }
}
