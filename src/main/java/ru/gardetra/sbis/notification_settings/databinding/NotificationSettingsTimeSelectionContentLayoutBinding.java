/*
 * Abstract binding for the time selection content layout. It has no view fields and no variables,
 * so it mainly types the result of inflate and bind. Every overload sends
 * R.layout.notification_settings_time_selection_content_layout to the data binding library, taking
 * DataBindingUtil.getDefaultComponent() when no component is given. The library then creates the
 * subclass registered for that layout.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import ru.gardetra.sbis.notification_settings.R;

/**
 * Binding for notification_settings_time_selection_content_layout.
 */
public abstract class NotificationSettingsTimeSelectionContentLayoutBinding extends ViewDataBinding {
  /**
   * Only the root is held; the subclass passes zero local fields.
   */
  public NotificationSettingsTimeSelectionContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationSettingsTimeSelectionContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, and a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsTimeSelectionContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsTimeSelectionContentLayoutBinding>inflateInternal(inflater, R.layout.notification_settings_time_selection_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsTimeSelectionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsTimeSelectionContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, the view stays detached until a caller adds it.
    return ViewDataBinding.<NotificationSettingsTimeSelectionContentLayoutBinding>inflateInternal(inflater, R.layout.notification_settings_time_selection_content_layout, null, false, component);
  }

  public static NotificationSettingsTimeSelectionContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsTimeSelectionContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (NotificationSettingsTimeSelectionContentLayoutBinding)bind(component, view, R.layout.notification_settings_time_selection_content_layout);
  }
}
