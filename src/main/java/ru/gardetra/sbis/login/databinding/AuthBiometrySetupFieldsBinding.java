/*
 * Defines the data-binding type for the auth_biometry_setup_fields layout. It exposes the layout's
 * stub view, skip link button and use-biometry button as fields, and holds a BiometrySetupVM. The
 * static inflate() and bind() overloads all route to ViewDataBinding with this layout id, using
 * the default binding component when none is passed. setViewModel stays abstract for the concrete
 * binding.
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

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisLinkButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

public abstract class AuthBiometrySetupFieldsBinding extends ViewDataBinding {
  @NonNull
  public final StubView authBioStub;

  @NonNull
  public final SbisLinkButton authSkip;

  @NonNull
  public final SbisButton authUseBiometry;

  /**
   * Null until a model is set; the concrete setViewModel assigns it and getViewModel returns it as
   * is.
   */
  @Bindable
  protected BiometrySetupVM mViewModel;

  /**
   * Views arrive already resolved by the concrete binding; the local field count is passed through
   * unchanged to ViewDataBinding.
   */
  public AuthBiometrySetupFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubView authBioStub, SbisLinkButton authSkip, SbisButton authUseBiometry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBioStub = authBioStub;
    this.authSkip = authSkip;
    this.authUseBiometry = authUseBiometry;
  }

  public abstract void setViewModel(@Nullable BiometrySetupVM viewModel);

  @Nullable
  public BiometrySetupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthBiometrySetupFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthBiometrySetupFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.auth_biometry_setup_fields, root, attachToRoot, component);
  }

  @NonNull
  public static AuthBiometrySetupFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthBiometrySetupFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AuthBiometrySetupFieldsBinding>inflateInternal(inflater, R.layout.auth_biometry_setup_fields, null, false, component);
  }

  public static AuthBiometrySetupFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthBiometrySetupFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from auth_biometry_setup_fields.
    return (AuthBiometrySetupFieldsBinding)bind(component, view, R.layout.auth_biometry_setup_fields);
  }
}
