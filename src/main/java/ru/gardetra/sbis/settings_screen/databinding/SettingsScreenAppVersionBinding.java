/*
 * Ties the settings screen's app version layout to an AppVersionItemVM and exposes its
 * LinearLayout container. The static inflate overloads create the view from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach this binding type to a view that
 * already exists. The shorter overloads supply DataBindingUtil's default component and pass it on
 * to the longer ones. Setting the view model is abstract, so storing and applying it is left to a
 * concrete subclass; getViewModel only reads the stored field.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM;

public abstract class SettingsScreenAppVersionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingsAppVersionItemContainer;

  /**
   * getViewModel returns whatever a subclass's setViewModel stored here, so it stays null until a
   * model is set.
   */
  @Bindable
  public AppVersionItemVM mViewModel;

  public SettingsScreenAppVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout settingsAppVersionItemContainer) {
    // The local field count goes to the base class, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAppVersionItemContainer = settingsAppVersionItemContainer;
  }

  public abstract void setViewModel(@Nullable AppVersionItemVM viewModel);

  @Nullable
  public AppVersionItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SettingsScreenAppVersionBinding>inflateInternal(inflater, R.layout.settings_screen_app_version, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new view is left detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<SettingsScreenAppVersionBinding>inflateInternal(inflater, R.layout.settings_screen_app_version, null, false, component);
  }

  public static SettingsScreenAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsScreenAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is typed as ViewDataBinding, so the result is cast to this type for this
    // layout.
    return (SettingsScreenAppVersionBinding)bind(component, view, R.layout.settings_screen_app_version);
  }
}
