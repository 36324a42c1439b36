package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListView;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;

/**
 * Holds references to the views of auth_fields_stub_debug_views and the shared EntryViewModel. The
 * subclass supplies the views in its constructor and applies the bindings.
 */
public abstract class AuthFieldsStubDebugViewsBinding extends ViewDataBinding {

  @NonNull
  public final AccountListView authDebugAccountList;

  @NonNull
  public final ConstraintLayout authDebugContainer;

  @NonNull
  public final SwitchCompat authDebugPinSwitch;

  @NonNull
  public final TextInputView authDomainTextInput;

  @NonNull
  public final TextView authStand;

  @NonNull
  public final TextView authStandSpinner;

  @NonNull
  public final TextView authVersion;

  @NonNull
  public final TextView authVersionNumber;

  /**
   * Change this through setViewModel only, because a direct write to the field triggers no rebind.
   */
  @Bindable
  public EntryViewModel mViewModel;

  /**
   * authStand and authVersion are passed like the other views, although no binding expression
   * targets them.
   */
  public AuthFieldsStubDebugViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountListView authDebugAccountList,
      ConstraintLayout authDebugContainer, SwitchCompat authDebugPinSwitch,
      TextInputView authDomainTextInput, TextView authStand, TextView authStandSpinner,
      TextView authVersion, TextView authVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authDebugAccountList = authDebugAccountList;
    this.authDebugContainer = authDebugContainer;
    this.authDebugPinSwitch = authDebugPinSwitch;
    this.authDomainTextInput = authDomainTextInput;
    this.authStand = authStand;
    this.authStandSpinner = authStandSpinner;
    this.authVersion = authVersion;
    this.authVersionNumber = authVersionNumber;
  }

  public abstract void setViewModel(@Nullable EntryViewModel viewModel);

  @Nullable
  public EntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives the layout params. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AuthFieldsStubDebugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthFieldsStubDebugViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthFieldsStubDebugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthFieldsStubDebugViewsBinding>inflateInternal(inflater, R.layout.auth_fields_stub_debug_views, root, attachToRoot, component);
  }

  /**
   * Without a root, the inflated views have no parent and no parent layout params.
   */
  @NonNull
  @Deprecated
  public static AuthFieldsStubDebugViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthFieldsStubDebugViewsBinding>inflateInternal(inflater, R.layout.auth_fields_stub_debug_views, null, false, component);
  }

  /**
   * view must be the root of an inflated auth_fields_stub_debug_views layout.
   */
  public static AuthFieldsStubDebugViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthFieldsStubDebugViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthFieldsStubDebugViewsBinding)bind(component, view, R.layout.auth_fields_stub_debug_views);
  }
}
