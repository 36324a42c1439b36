/*
 * Declares the views and the view-model slot of the entrance settings row, with static factories
 * that inflate or bind the as_entrance_preference_switch layout. A subclass supplies setViewModel
 * and the binding logic. The overloads without a component pass DataBindingUtil's default
 * component, and each of them ends in inflateInternal or bind.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class AsEntrancePreferenceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView asEntryTitle;

  @NonNull
  public final SbisTextView asIconEnter;

  @NonNull
  public final SbisTextView authDevicesExtraName;

  /**
   * Protected so the subclass setter can store the model, and bindable so that setter can notify
   * BR.viewModel observers; getViewModel returns it as is, which is null until it is set.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the three views arrive already resolved from the subclass's bindings array.
   */
  public AsEntrancePreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView asEntryTitle, SbisTextView asIconEnter, SbisTextView authDevicesExtraName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asEntryTitle = asEntryTitle;
    this.asIconEnter = asIconEnter;
    this.authDevicesExtraName = authDevicesExtraName;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AsEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AsEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the new root is not added to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AsEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AsEntrancePreferenceSwitchBinding>inflateInternal(inflater, R.layout.as_entrance_preference_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AsEntrancePreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload but with no parent, so layout params from a
    // parent are not applied.
    return ViewDataBinding.<AsEntrancePreferenceSwitchBinding>inflateInternal(inflater, R.layout.as_entrance_preference_switch, null, false, component);
  }

  public static AsEntrancePreferenceSwitchBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AsEntrancePreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AsEntrancePreferenceSwitchBinding)bind(component, view, R.layout.as_entrance_preference_switch);
  }
}
