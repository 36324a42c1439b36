/*
 * Base binding type for the session-title layout, holding its end button, its title text view and
 * a bindable SessionTitleVm. Every static inflate and bind overload passes the title layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads that take no component
 * use DataBindingUtil's default one. A concrete subclass implements setViewModel, which stores the
 * model in the field that getViewModel returns.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.login.auth_security_list.R;
import ru.gardetra.sbis.login.auth_security_list.ui.data.SessionTitleVm;

public abstract class AuthSecurityListTitleBinding extends ViewDataBinding {
  @NonNull
  public final SbisButton authDevicesListEndButton;

  @NonNull
  public final TextView authDevicesListTitle;

  /**
   * Set only through the subclass's setViewModel, which also schedules a rebind; a direct write to
   * the field does not schedule one.
   */
  @Bindable
  public SessionTitleVm mViewModel;

  public AuthSecurityListTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton authDevicesListEndButton, TextView authDevicesListTitle) {
    // Both views must come from the inflated title layout, because the subclass writes its bound
    // values into them.
    super(_bindingComponent, _root, _localFieldCount);
    this.authDevicesListEndButton = authDevicesListEndButton;
    this.authDevicesListTitle = authDevicesListTitle;
  }

  public abstract void setViewModel(@Nullable SessionTitleVm viewModel);

  @Nullable
  public SessionTitleVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSecurityListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<AuthSecurityListTitleBinding>inflateInternal(inflater, R.layout.auth_security_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSecurityListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is left detached and has no parent layout
    // parameters.
    return ViewDataBinding.<AuthSecurityListTitleBinding>inflateInternal(inflater, R.layout.auth_security_list_title, null, false, component);
  }

  public static AuthSecurityListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSecurityListTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's tag resolving to the title layout, since the mapper builds
    // its binding from that tag.
    return (AuthSecurityListTitleBinding)bind(component, view, R.layout.auth_security_list_title);
  }
}
