/*
 * Declares the view references and the bindable view model for the switcher row layout, plus
 * static factories that inflate or bind that layout. The concrete subclass supplies setViewModel
 * and the logic that copies BaseSwitcherData into the views. Each shorter factory overload passes
 * DataBindingUtil's default component to the longer deprecated one. The inflate overloads then
 * call inflateInternal with R.layout.signauth_authority_switcher_item, and bind checks a given
 * view against that layout.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.text_span.SmartTextView;
import ru.gardetra.sbis.sbis_switch.Switch;
import ru.gardetra.sbis.signature.authority.R;
import ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData;

public abstract class SignauthAuthoritySwitcherItemBinding extends ViewDataBinding {
  @NonNull
  public final Switch signauthSwitcher;

  @NonNull
  public final SmartTextView signauthSwitcherDesc;

  @NonNull
  public final ConstraintLayout signauthSwitcherLayout;

  @NonNull
  public final TextView signauthSwitcherTitle;

  @Bindable
  protected BaseSwitcherData mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * are stored as final fields and are never reassigned.
   */
  public SignauthAuthoritySwitcherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch signauthSwitcher, SmartTextView signauthSwitcherDesc,
      ConstraintLayout signauthSwitcherLayout, TextView signauthSwitcherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signauthSwitcher = signauthSwitcher;
    this.signauthSwitcherDesc = signauthSwitcherDesc;
    this.signauthSwitcherLayout = signauthSwitcherLayout;
    this.signauthSwitcherTitle = signauthSwitcherTitle;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind, because getViewModel
   * only returns the stored field.
   */
  public abstract void setViewModel(@Nullable BaseSwitcherData viewModel);

  @Nullable
  public BaseSwitcherData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignauthAuthoritySwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater meaning: when it is true, the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignauthAuthoritySwitcherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignauthAuthoritySwitcherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignauthAuthoritySwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation. inflateInternal inflates the switcher layout and
    // returns the matching binding, created with the given component.
    return ViewDataBinding.<SignauthAuthoritySwitcherItemBinding>inflateInternal(inflater, R.layout.signauth_authority_switcher_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignauthAuthoritySwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignauthAuthoritySwitcherItemBinding>inflateInternal(inflater, R.layout.signauth_authority_switcher_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SignauthAuthoritySwitcherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of the
    // switcher item layout.
    return (SignauthAuthoritySwitcherItemBinding)bind(component, view, R.layout.signauth_authority_switcher_item);
  }
}
