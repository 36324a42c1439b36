/*
 * Typed binding for the notification_settings_item_type_toggle layout, exposing its switch and
 * three bindable variables: a type-toggle view model, an item click handler and a
 * SettingsTypeToggleListener. Its shape matches the plain toggle row binding plus the extra
 * listener variable. All creation goes through ViewDataBinding's layout-id based inflate or bind,
 * which yields the concrete subclass implementing the abstract setters; callers then supply the
 * variables through those setters.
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
import ru.gardetra.sbis.notification_settings.ui.main.adapter.SettingsTypeToggleListener;
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM;
import ru.gardetra.sbis.sbis_switch.SbisSwitchView;

public abstract class NotificationSettingsItemTypeToggleBinding extends ViewDataBinding {
  @NonNull
  public final SbisSwitchView switchView;

  @Bindable
  public NotificationSettingsTypeToggleVM mNotificationSettingsTypeToggleVM;

  @Bindable
  public ItemClickHandler mItemClickHandler;

  /**
   * Listener variable with no counterpart in the plain toggle binding; here it is only stored and
   * read back, and the abstract setter decides how it is used.
   */
  @Bindable
  public SettingsTypeToggleListener mCheckedChangeListener;

  /**
   * Receives the switch found in the inflated layout; the field is final, so it stays fixed for
   * the binding's life.
   */
  public NotificationSettingsItemTypeToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisSwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }

  public abstract void setNotificationSettingsTypeToggleVM(
      @Nullable NotificationSettingsTypeToggleVM notificationSettingsTypeToggleVM);

  @Nullable
  public NotificationSettingsTypeToggleVM getNotificationSettingsTypeToggleVM() {
    return mNotificationSettingsTypeToggleVM;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * Abstract like the other setters, so a usable binding object exists only as the subclass the
   * library picks for this layout.
   */
  public abstract void setCheckedChangeListener(
      @Nullable SettingsTypeToggleListener checkedChangeListener);

  @Nullable
  public SettingsTypeToggleListener getCheckedChangeListener() {
    return mCheckedChangeListener;
  }

  /**
   * Entry point for inflating into a parent; passes DataBindingUtil's default DataBindingComponent
   * on to the four-argument overload.
   */
  @NonNull
  public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationSettingsItemTypeToggleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take the component explicitly, while the others fill it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsItemTypeToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_type_toggle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationSettingsItemTypeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSettingsItemTypeToggleBinding>inflateInternal(inflater, R.layout.notification_settings_item_type_toggle, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a reused item root.
   */
  public static NotificationSettingsItemTypeToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemTypeToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding against this layout's id, so the view should come from
    // notification_settings_item_type_toggle.
    return (NotificationSettingsItemTypeToggleBinding)bind(component, view, R.layout.notification_settings_item_type_toggle);
  }
}
