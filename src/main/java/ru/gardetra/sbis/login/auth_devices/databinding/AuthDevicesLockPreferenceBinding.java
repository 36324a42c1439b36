/*
 * Abstract data-binding class for the lock-screen item of the security screen, tied to the layout
 * auth_devices_lock_preference. It holds the title TextView and the bound SecurityViewModel. Its
 * static methods create or attach a concrete binding for that layout. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal with the layout id. bind does the same through
 * ViewDataBinding.bind. Storing the view model and scheduling the rebind are left to the subclass.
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
 * Пункт «Экран блокировки» экрана безопасности.
 */
public abstract class AuthDevicesLockPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView authDevicesTitle;

  @Bindable
  protected SecurityViewModel mViewModel;

  protected AuthDevicesLockPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authDevicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesTitle = authDevicesTitle;
  }

  /**
   * Abstract so the implementation can store the model, set its dirty bit and request a rebind in
   * one call.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDevicesLockPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesLockPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal build the concrete binding for this exact layout;
    // the returned value is cast to this type through the type argument.
    return ViewDataBinding.<AuthDevicesLockPreferenceBinding>inflateInternal(inflater, R.layout.auth_devices_lock_preference, root, attachToRoot, component);
  }

  @NonNull
  public static AuthDevicesLockPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesLockPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<AuthDevicesLockPreferenceBinding>inflateInternal(inflater, R.layout.auth_devices_lock_preference, null, false, component);
  }

  public static AuthDevicesLockPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDevicesLockPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an auth_devices_lock_preference layout, since
    // bind picks the binding by that layout id.
    return (AuthDevicesLockPreferenceBinding)bind(component, view, R.layout.auth_devices_lock_preference);
  }
}
