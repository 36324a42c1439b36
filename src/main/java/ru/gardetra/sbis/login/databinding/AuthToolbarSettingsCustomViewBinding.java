/*
 * Typed data-binding holder for the auth toolbar settings layout, exposing the arrow SbisTextView
 * and the title TextView to callers. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.auth_toolbar_settings_custom_view, and every bind
 * overload ends in ViewDataBinding.bind with the same layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * variant. The abstract class only holds the view references; a subclass supplies the binding
 * logic.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

public abstract class AuthToolbarSettingsCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView authSettingsSwitchAccountArrow;

  @NonNull
  public final TextView authSettingsTitle;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding first, then stores
   * the two view references, which stay fixed for the binding's lifetime.
   */
  public AuthToolbarSettingsCustomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView authSettingsSwitchAccountArrow, TextView authSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSettingsSwitchAccountArrow = authSettingsSwitchAccountArrow;
    this.authSettingsTitle = authSettingsTitle;
  }

  @NonNull
  public static AuthToolbarSettingsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthToolbarSettingsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and the parent and attach flag are passed through unchanged, so
    // the root is attached only when attachToRoot is true.
    return ViewDataBinding.<AuthToolbarSettingsCustomViewBinding>inflateInternal(inflater, R.layout.auth_toolbar_settings_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static AuthToolbarSettingsCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthToolbarSettingsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<AuthToolbarSettingsCustomViewBinding>inflateInternal(inflater, R.layout.auth_toolbar_settings_custom_view, null, false, component);
  }

  public static AuthToolbarSettingsCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthToolbarSettingsCustomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout id is of this type; the
    // unchecked result is returned without a @NonNull guarantee.
    return (AuthToolbarSettingsCustomViewBinding)bind(component, view, R.layout.auth_toolbar_settings_custom_view);
  }
}
