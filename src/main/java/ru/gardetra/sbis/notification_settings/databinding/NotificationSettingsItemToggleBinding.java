/*
 * Holds the typed view reference and bindable variables for the notification_settings_item_toggle
 * layout: one switch plus a toggle view model and an item click handler. Every static inflate and
 * bind overload ends in ViewDataBinding's layout-id based creation, so the object returned is the
 * concrete binding the data binding library maps to that layout id. The setters are abstract and
 * the getters just read the stored fields.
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
import ru.gardetra.sbis.notification_settings.R;
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM;
import ru.gardetra.sbis.sbis_switch.SbisSwitchView;

public abstract class NotificationSettingsItemToggleBinding extends ViewDataBinding {
  /**
   * Switch view found in the inflated layout and passed in by the subclass constructor; it is
   * final, so it never changes for the binding's life.
   */
  @NonNull
  public final SbisSwitchView switchView;

  @Bindable
  public NotificationSettingsToggleVM mNotificationSettingsToggleVM;

  @Bindable
  public ItemClickHandler mItemClickHandler;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can track at
   * once.
   */
  public NotificationSettingsItemToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisSwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  public abstract void setNotificationSettingsToggleVM(
      @Nullable NotificationSettingsToggleVM notificationSettingsToggleVM);

  @Nullable
  public NotificationSettingsToggleVM getNotificationSettingsToggleVM() {
    return mNotificationSettingsToggleVM;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * Delegates to the four-argument form with the process-wide default DataBindingComponent, which
   * stays null unless one was installed through DataBindingUtil.
   */
  @NonNull
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root and false it
    // stays detached, as in the one-argument overloads.
    return ViewDataBinding.<NotificationSettingsItemToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_toggle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsItemToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsItemToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_toggle, null, false, component);
  }

  public static NotificationSettingsItemToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout in its binding, resolved by this layout's id
    // with the given component.
    return (NotificationSettingsItemToggleBinding)bind(component, view, R.layout.notification_settings_item_toggle);
  }
}
