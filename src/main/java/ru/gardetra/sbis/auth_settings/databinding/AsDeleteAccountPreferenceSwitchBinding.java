/*
 * Declares the data-bound form of the delete-account preference row: a plain TextView title and an
 * SbisTextView icon, tied to a bindable SecurityViewModel. A subclass supplies setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel. Every inflate and bind overload
 * reaches ViewDataBinding with this row's layout ID, and those without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class AsDeleteAccountPreferenceSwitchBinding extends ViewDataBinding {
  @NonNull
  public final TextView asDeleteTitle;

  @NonNull
  public final SbisTextView asIcon;

  /**
   * Protected so the implementing subclass can store into it. It is null until a view model is
   * set.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  public AsDeleteAccountPreferenceSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView asDeleteTitle, SbisTextView asIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asDeleteTitle = asDeleteTitle;
    this.asIcon = asIcon;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AsDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AsDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AsDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<AsDeleteAccountPreferenceSwitchBinding>inflateInternal(inflater, R.layout.as_delete_account_preference_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AsDeleteAccountPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AsDeleteAccountPreferenceSwitchBinding>inflateInternal(inflater, R.layout.as_delete_account_preference_switch, null, false, component);
  }

  public static AsDeleteAccountPreferenceSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AsDeleteAccountPreferenceSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding class that the library creates for this view, and the cast
    // narrows the result to this type.
    return (AsDeleteAccountPreferenceSwitchBinding)bind(component, view, R.layout.as_delete_account_preference_switch);
  }
}
