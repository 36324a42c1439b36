/*
 * Base type for the data binding of one blocked-app row. It owns the bindable AppVm slot, while a
 * subclass implements setViewModel and draws the model into the row's views. The static bind and
 * inflate methods resolve auth_blocked_app_item through DataBinding, using either the default
 * binding component or one passed in, and cast the result to this type.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm;

/**
 * Binding for the auth_blocked_app_item row. It holds a bindable view model that the subclass
 * renders into its own views.
 */
public abstract class AuthBlockedAppItemBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass implementing setViewModel can store the model. getViewModel
   * returns whatever is held here, or null if nothing was stored.
   */
  @Bindable
  protected AppVm mViewModel;

  /**
   * The arguments pass unchanged to ViewDataBinding; the last one is the number of observable
   * fields the binding tracks.
   */
  public AuthBlockedAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AppVm viewModel);

  @Nullable
  public AppVm getViewModel() {
    return mViewModel;
  }

  public static AuthBlockedAppItemBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthBlockedAppItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's binding was built for auth_blocked_app_item.
    return (AuthBlockedAppItemBinding)bind(component, view, R.layout.auth_blocked_app_item);
  }

  @NonNull
  public static AuthBlockedAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthBlockedAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthBlockedAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the row take its layout params from the container; the row is attached
    // only when attachToRoot is true.
    return (AuthBlockedAppItemBinding)inflateInternal(inflater, R.layout.auth_blocked_app_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthBlockedAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the row gets no parent layout params and stays detached.
    return (AuthBlockedAppItemBinding)inflateInternal(inflater, R.layout.auth_blocked_app_item, null, false, component);
  }
}
