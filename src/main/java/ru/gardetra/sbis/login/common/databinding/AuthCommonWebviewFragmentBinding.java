/*
 * Entry points for inflating or binding the web-view screen layout through the data binding
 * library. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's ID.
 * Both bind overloads end in the static bind keyed by the same ID. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). AuthCommonWebviewFragmentBindingImpl in
 * this package extends this abstract class.
 */
package ru.gardetra.sbis.login.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.common.R;

/**
 * Binding of auth_common_webview_fragment: the layout binds no views or variables.
 */
public abstract class AuthCommonWebviewFragmentBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight to ViewDataBinding. The Impl subclass passes 0 because
   * it observes no fields.
   */
  public AuthCommonWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload that inflates with a null parent and attachToRoot false,
    // so the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. When attachToRoot is true, root
    // must be non-null.
    return ViewDataBinding.<AuthCommonWebviewFragmentBinding>inflateInternal(inflater, R.layout.auth_common_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthCommonWebviewFragmentBinding>inflateInternal(inflater, R.layout.auth_common_webview_fragment, null, false, component);
  }

  public static AuthCommonWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthCommonWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's ID, so the cast succeeds only for a view inflated from
    // auth_common_webview_fragment.
    return (AuthCommonWebviewFragmentBinding)bind(component, view, R.layout.auth_common_webview_fragment);
  }
}
