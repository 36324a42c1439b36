/*
 * Base binding type for the fragment layout, exposing its list component view and a bindable view
 * model. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment layout id. The overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies setViewModel, and getViewModel reads
 * the field that setter stores.
 */
package ru.gardetra.sbis.login.auth_security_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.login.auth_security_list.R;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM;

public abstract class AuthSecurityListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListComponentView authSecurityList;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public SecurityListVM mViewModel;

  public AuthSecurityListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListComponentView authSecurityList) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.authSecurityList = authSecurityList;
  }

  public abstract void setViewModel(@Nullable SecurityListVM viewModel);

  @Nullable
  public SecurityListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<AuthSecurityListFragmentBinding>inflateInternal(inflater, R.layout.auth_security_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSecurityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without parent layout
    // parameters.
    return ViewDataBinding.<AuthSecurityListFragmentBinding>inflateInternal(inflater, R.layout.auth_security_list_fragment, null, false, component);
  }

  public static AuthSecurityListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSecurityListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's tag resolves to this layout; the module's mapper throws
    // IllegalArgumentException for a mismatched tag.
    return (AuthSecurityListFragmentBinding)bind(component, view, R.layout.auth_security_list_fragment);
  }
}
