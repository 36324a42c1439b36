/*
 * Declares the binding for the notify-interval screen body. It holds a root container, a top
 * navigation header, a chips view and the binding of the included interval selector, all final and
 * none tied to variables. Static inflate overloads build layout
 * notification_settings_notify_interval_content, and bind overloads wrap an existing root; both go
 * through ViewDataBinding. The subclass supplies the views from its slot mapping.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.chips.SbisChipsView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.notification_settings.R;

public abstract class NotificationSettingsNotifyIntervalContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout notifyIntervalContainer;

  @NonNull
  public final SbisTopNavigationView notifyIntervalHeader;

  /**
   * This is a child binding, not a View; reach the pickers and labels through its own fields.
   */
  @NonNull
  public final NotificationSettingsNotifyIntervalSelectorBinding notifyIntervalSelector;

  @NonNull
  public final SbisChipsView notifyIntervalsView;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves one observed slot for the selector
   * binding.
   */
  public NotificationSettingsNotifyIntervalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout notifyIntervalContainer,
      SbisTopNavigationView notifyIntervalHeader,
      NotificationSettingsNotifyIntervalSelectorBinding notifyIntervalSelector,
      SbisChipsView notifyIntervalsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyIntervalContainer = notifyIntervalContainer;
    this.notifyIntervalHeader = notifyIntervalHeader;
    this.notifyIntervalSelector = notifyIntervalSelector;
    this.notifyIntervalsView = notifyIntervalsView;
  }

  @NonNull
  public static NotificationSettingsNotifyIntervalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root is
    // used only for layout params.
    return ViewDataBinding.<NotificationSettingsNotifyIntervalContentBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_content, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsNotifyIntervalContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsNotifyIntervalContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<NotificationSettingsNotifyIntervalContentBinding>inflateInternal(inflater, R.layout.notification_settings_notify_interval_content, null, false, component);
  }

  public static NotificationSettingsNotifyIntervalContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsNotifyIntervalContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast result wraps it without inflating
    // anything.
    return (NotificationSettingsNotifyIntervalContentBinding)bind(component, view, R.layout.notification_settings_notify_interval_content);
  }
}
