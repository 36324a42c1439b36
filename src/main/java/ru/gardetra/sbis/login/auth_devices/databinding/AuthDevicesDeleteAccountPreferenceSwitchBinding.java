/*
 * Typed binding for the delete-account preference row. It exposes the row's title view and the
 * SecurityViewModel last passed to setViewModel. Every inflate and bind overload goes to
 * ViewDataBinding with the auth_devices_delete_account_preference_switch layout. Overloads without
 * a component argument use DataBindingUtil's default component. The concrete subclass implements
 * setViewModel and wires the row's click.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.login.auth_devices.R;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;

/**
 * Пункт «Удалить учетную запись» экрана безопасности.
 */
public abstract class AuthDevicesDeleteAccountPreferenceSwitchBinding extends ViewDataBinding {
  /**
   * Has an id in the layout but no bound value; the text comes from the layout or from callers
   * using this field.
   */
  @NonNull
  public final TextView authDevicesTitle;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; null before
   * any model is set.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  protected AuthDevicesDeleteAccountPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authDevicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesTitle = authDevicesTitle;
  }

  /**
   * The shown implementation only records the model and schedules a rebind; the click listener is
   * applied in the later binding pass.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for layout parameters, and the caller attaches the
    // returned view.
    return ViewDataBinding.<AuthDevicesDeleteAccountPreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_delete_account_preference_switch, root, attachToRoot, component);
  }

  @NonNull
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters that need a container are not applied.
    return ViewDataBinding.<AuthDevicesDeleteAccountPreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_delete_account_preference_switch, null, false, component);
  }

  public static AuthDevicesDeleteAccountPreferenceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDevicesDeleteAccountPreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; a view from another layout fails the cast.
    return (AuthDevicesDeleteAccountPreferenceSwitchBinding)bind(component, view, R.layout.auth_devices_delete_account_preference_switch);
  }
}
