/*
 * Typed binding for the entrance preference row. It exposes two text views, the title and the
 * extra name that the subclass fills with the model's auth type text, plus the SecurityViewModel
 * last set. Every inflate and bind overload ends in ViewDataBinding with the
 * auth_devices_entrance_preference_switch layout. Overloads without a component argument supply
 * DataBindingUtil's default component.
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
 * Пункт «Вход» экрана безопасности.
 */
public abstract class AuthDevicesEntrancePreferenceSwitchBinding extends ViewDataBinding {
  /**
   * Has an id in the layout but no bound value; its text is not changed by this binding.
   */
  @NonNull
  public final TextView authDevicesTitle;

  /**
   * Text is set from the model's auth type string resource whenever that resource id is non-zero.
   */
  @NonNull
  public final TextView authDevicesExtraName;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until the first call.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  protected AuthDevicesEntrancePreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authDevicesTitle, TextView authDevicesExtraName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesTitle = authDevicesTitle;
    this.authDevicesExtraName = authDevicesExtraName;
  }

  /**
   * The shown implementation stores the model and requests a rebind; the auth type observable is
   * re-registered during the binding pass, not here.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDevicesEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout parameters, and the caller must add the
    // view.
    return ViewDataBinding.<AuthDevicesEntrancePreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_entrance_preference_switch, root, attachToRoot, component);
  }

  @NonNull
  public static AuthDevicesEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so layout parameters that need a container are not resolved.
    return ViewDataBinding.<AuthDevicesEntrancePreferenceSwitchBinding>inflateInternal(inflater, R.layout.auth_devices_entrance_preference_switch, null, false, component);
  }

  public static AuthDevicesEntrancePreferenceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDevicesEntrancePreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; any other view fails the cast.
    return (AuthDevicesEntrancePreferenceSwitchBinding)bind(component, view, R.layout.auth_devices_entrance_preference_switch);
  }
}
