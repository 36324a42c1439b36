/*
 * Typed binding for the change-password preference row. It exposes the row's title view and the
 * SecurityViewModel last passed to setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding with the auth_devices_change_password_preference_switch layout. Overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * implements setViewModel and does the view updates.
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
 * Пункт «Сменить пароль» экрана безопасности.
 */
public abstract class AuthDevicesChangePasswordPreferenceSwitchBinding extends ViewDataBinding {
  /**
   * Has an id in the layout but no bound value, so callers reach the title only through this
   * field.
   */
  @NonNull
  public final TextView authDevicesTitle;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  protected AuthDevicesChangePasswordPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authDevicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesTitle = authDevicesTitle;
  }

  /**
   * The shown implementation stores the model, sets a dirty bit and requests a rebind, so the
   * views change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDevicesChangePasswordPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesChangePasswordPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<AuthDevicesChangePasswordPreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_change_password_preference_switch, root, attachToRoot, component);
  }

  @NonNull
  public static AuthDevicesChangePasswordPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesChangePasswordPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters that need a container are not resolved.
    return ViewDataBinding.<AuthDevicesChangePasswordPreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_change_password_preference_switch, null, false, component);
  }

  public static AuthDevicesChangePasswordPreferenceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDevicesChangePasswordPreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only if the view came from
    // that layout.
    return (AuthDevicesChangePasswordPreferenceSwitchBinding)bind(component, view, R.layout.auth_devices_change_password_preference_switch);
  }
}
