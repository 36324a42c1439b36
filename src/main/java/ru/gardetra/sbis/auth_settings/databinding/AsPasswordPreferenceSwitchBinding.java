/*
 * Declares the password row's icon and title views and its SecurityViewModel slot, with static
 * factories for the as_password_preference_switch layout. The binding logic and setViewModel live
 * in a subclass. The factories without a component pass DataBindingUtil's default one, and each
 * path ends in inflateInternal or bind with this layout.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class AsPasswordPreferenceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView asPassIcon;

  @NonNull
  public final TextView asPassTitle;

  /**
   * Holds the model for the subclass; bindable so its setter can notify BR.viewModel observers,
   * and null until set.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * The views are handed in already resolved, and _localFieldCount sizes the base class's observer
   * slots for fields the subclass registers.
   */
  public AsPasswordPreferenceSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView asPassIcon, TextView asPassTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asPassIcon = asPassIcon;
    this.asPassTitle = asPassTitle;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AsPasswordPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AsPasswordPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AsPasswordPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the root to root only when attachToRoot is true; with no parent, no layout params
    // are taken from one.
    return ViewDataBinding.<AsPasswordPreferenceSwitchBinding>inflateInternal(inflater, R.layout.as_password_preference_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AsPasswordPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AsPasswordPreferenceSwitchBinding>inflateInternal(inflater, R.layout.as_password_preference_switch, null, false, component);
  }

  public static AsPasswordPreferenceSwitchBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout and does not create a new view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AsPasswordPreferenceSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AsPasswordPreferenceSwitchBinding)bind(component, view, R.layout.as_password_preference_switch);
  }
}
