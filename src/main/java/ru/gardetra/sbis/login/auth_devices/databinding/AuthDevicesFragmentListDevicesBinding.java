/*
 * Typed binding for the security screen. It exposes child bindings for the four included
 * preference rows (entrance, lock, change password and delete account), the list container, the
 * toolbar, and the SecurityViewModel last set. Every inflate and bind overload ends in
 * ViewDataBinding with the auth_devices_fragment_list_devices layout, using DataBindingUtil's
 * default component where none is given. The subclass pushes one model into all four rows and
 * wires the toolbar.
 */
package ru.gardetra.sbis.login.auth_devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.login.auth_devices.R;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesChangePasswordPreferenceSwitchBinding;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesDeleteAccountPreferenceSwitchBinding;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesEntrancePreferenceSwitchBinding;
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesLockPreferenceBinding;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;

/**
 * Экран безопасности: пункты настроек входа и список устройств.
 */
public abstract class AuthDevicesFragmentListDevicesBinding extends ViewDataBinding {
  /**
   * Child binding for the included entrance row; the subclass forwards the screen's model to it
   * and runs its binding pass.
   */
  @NonNull
  public final AuthDevicesEntrancePreferenceSwitchBinding authDevicesEntrance;

  /**
   * Child binding for the lock row; it receives the same model as the other rows during each
   * parent pass.
   */
  @NonNull
  public final AuthDevicesLockPreferenceBinding authDevicesLock;

  /**
   * Child binding for the change-password row, which hides itself when the model reports no
   * password.
   */
  @NonNull
  public final AuthDevicesChangePasswordPreferenceSwitchBinding authDevicesChangePassword;

  /**
   * Child binding for the delete-account row; the model it receives decides the click action.
   */
  @NonNull
  public final AuthDevicesDeleteAccountPreferenceSwitchBinding authDevicesDeleteAccount;

  /**
   * No bound value targets this container; code outside the binding fills it through this field.
   */
  @NonNull
  public final FrameLayout authDevicesListContainer;

  /**
   * The subclass binds a click on its left panel to the model's back-navigation action.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  protected AuthDevicesFragmentListDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthDevicesEntrancePreferenceSwitchBinding authDevicesEntrance, AuthDevicesLockPreferenceBinding authDevicesLock, AuthDevicesChangePasswordPreferenceSwitchBinding authDevicesChangePassword, AuthDevicesDeleteAccountPreferenceSwitchBinding authDevicesDeleteAccount, FrameLayout authDevicesListContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesEntrance = authDevicesEntrance;
    this.authDevicesLock = authDevicesLock;
    this.authDevicesChangePassword = authDevicesChangePassword;
    this.authDevicesDeleteAccount = authDevicesDeleteAccount;
    this.authDevicesListContainer = authDevicesListContainer;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation records the model and requests a rebind; the child rows receive it
   * during the next binding pass.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDevicesFragmentListDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesFragmentListDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // view.
    return ViewDataBinding.<AuthDevicesFragmentListDevicesBinding>inflateInternal(inflater, R.layout.auth_devices_fragment_list_devices, root, attachToRoot, component);
  }

  @NonNull
  public static AuthDevicesFragmentListDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthDevicesFragmentListDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so layout parameters that need a container are not resolved.
    return ViewDataBinding.<AuthDevicesFragmentListDevicesBinding>inflateInternal(inflater, R.layout.auth_devices_fragment_list_devices, null, false, component);
  }

  public static AuthDevicesFragmentListDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthDevicesFragmentListDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; other views fail the cast.
    return (AuthDevicesFragmentListDevicesBinding)bind(component, view, R.layout.auth_devices_fragment_list_devices);
  }
}
