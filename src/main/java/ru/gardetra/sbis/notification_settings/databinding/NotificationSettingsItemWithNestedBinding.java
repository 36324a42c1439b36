/*
 * Declares the item row with a nested-screen arrow. It keeps the arrow, switch, subtitle and title
 * views as final fields, plus three bindable variables whose setters the subclass must implement:
 * a click handler, a toggle handler and the item view model. Static inflate overloads build a new
 * hierarchy from layout notification_settings_item_with_nested, and bind overloads wrap an
 * existing one; both go through ViewDataBinding. Callers obtain an instance and set the variables,
 * and the views update on the next binding pass.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_settings.R;
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler;
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM;
import ru.gardetra.sbis.sbis_switch.Switch;

public abstract class NotificationSettingsItemWithNestedBinding extends ViewDataBinding {
  // @Bindable auto-generated BR properties
  @Nullable
  public ItemClickHandler getItemClickHandler() {
    return mItemClickHandler;
  }

  /**
   * The subclass's root click callback reads this at click time; when it is null, a click does
   * nothing.
   */
  @Bindable
  protected ItemClickHandler mItemClickHandler;

  @Nullable
  public NotificationSettingsWithNestedVM getNotificationSettingsWithNestedVM() {
    return mNotificationSettingsWithNestedVM;
  }

  /**
   * Supplies the title, subtitle, colour attributes and blocked state. If it is null, the subclass
   * binds null text, hides the subtitle, uses colour attribute 0 and leaves the switch enabled.
   */
  @Bindable
  protected NotificationSettingsWithNestedVM mNotificationSettingsWithNestedVM;

  @Nullable
  public ToggleHandler getToggleHandler() {
    return mToggleHandler;
  }

  /**
   * On each rebind that touches it or the view model, it is handed together with the view model to
   * setInitialData for the switch.
   */
  @Bindable
  protected ToggleHandler mToggleHandler;

  @NonNull
  public final SbisTextView settingsScreenArrow;

  @NonNull
  public final Switch settingsScreenSwitchView;

  @NonNull
  public final SbisTextView settingsSubtitle;

  @NonNull
  public final SbisTextView settingsTitle;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0, so
   * none are observed.
   */
  public NotificationSettingsItemWithNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView settingsScreenArrow, Switch settingsScreenSwitchView,
      SbisTextView settingsSubtitle, SbisTextView settingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenArrow = settingsScreenArrow;
    this.settingsScreenSwitchView = settingsScreenSwitchView;
    this.settingsSubtitle = settingsSubtitle;
    this.settingsTitle = settingsTitle;
  }

  public abstract void setItemClickHandler(@Nullable ItemClickHandler itemClickHandler);

  public abstract void setNotificationSettingsWithNestedVM(
      @Nullable NotificationSettingsWithNestedVM notificationSettingsWithNestedVM);

  public abstract void setToggleHandler(@Nullable ToggleHandler toggleHandler);

  @NonNull
  public static NotificationSettingsItemWithNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemWithNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new row is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<NotificationSettingsItemWithNestedBinding>inflateInternal(inflater, R.layout.notification_settings_item_with_nested, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationSettingsItemWithNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsItemWithNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row stays detached and gets no parent layout params.
    return ViewDataBinding.<NotificationSettingsItemWithNestedBinding>inflateInternal(inflater, R.layout.notification_settings_item_with_nested, null, false, component);
  }

  public static NotificationSettingsItemWithNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsItemWithNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (NotificationSettingsItemWithNestedBinding)bind(component, view, R.layout.notification_settings_item_with_nested);
  }
}
