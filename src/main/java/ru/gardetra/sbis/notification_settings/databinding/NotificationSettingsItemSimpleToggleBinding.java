/*
 * Base binding for the simple toggle row. It holds the title text view and the switch view, plus
 * three bindable variables: click handler, toggle handler and view model. Its static inflate and
 * bind factories all resolve to the notification_settings_item_simple_toggle layout. A subclass
 * supplies the abstract setters, which store the value and schedule the view update. The getters
 * return whatever was last stored, which may be null.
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
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler;
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM;

public abstract class NotificationSettingsItemSimpleToggleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationSettingsItemTitle;

  @NonNull
  public final ru.gardetra.sbis.sbis_switch.Switch switchView;

  @Bindable
  protected ItemClickHandler mItemClickHandler;

  @Bindable
  protected NotificationSettingsToggleVM mNotificationSettingsSimpleToggleVM;

  @Bindable
  protected ToggleHandler mToggleHandler;

  /**
   * Stores the two view references the subclass has already pulled from the layout;
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields.
   */
  public NotificationSettingsItemSimpleToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationSettingsItemTitle,
      ru.gardetra.sbis.sbis_switch.Switch switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingsItemTitle = notificationSettingsItemTitle;
    this.switchView = switchView;
  }

  /**
   * In the subclass, each setter also sets a dirty bit and requests a rebind, so writing
   * mItemClickHandler directly would store the value without scheduling any view update.
   */
  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  public abstract void setNotificationSettingsSimpleToggleVM(
      @Nullable NotificationSettingsToggleVM notificationSettingsSimpleToggleVM);

  @Nullable
  public NotificationSettingsToggleVM getNotificationSettingsSimpleToggleVM() {
    return mNotificationSettingsSimpleToggleVM;
  }

  public abstract void setToggleHandler(@Nullable ToggleHandler toggleHandler);

  @Nullable
  public ToggleHandler getToggleHandler() {
    return mToggleHandler;
  }

  @NonNull
  public static NotificationSettingsItemSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true;
    // root can still supply layout params when it is not attached.
    return ViewDataBinding.<NotificationSettingsItemSimpleToggleBinding>inflateInternal(inflater, ru.gardetra.sbis.notification_settings.R.layout.notification_settings_item_simple_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsItemSimpleToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<NotificationSettingsItemSimpleToggleBinding>inflateInternal(inflater, ru.gardetra.sbis.notification_settings.R.layout.notification_settings_item_simple_toggle, null, false, component);
  }

  public static NotificationSettingsItemSimpleToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemSimpleToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is looked up by this layout id, so the view should be the root of
    // notification_settings_item_simple_toggle for the cast to succeed.
    return (NotificationSettingsItemSimpleToggleBinding)bind(component, view, ru.gardetra.sbis.notification_settings.R.layout.notification_settings_item_simple_toggle);
  }
}
