/*
 * Defines the data-binding type for the auth_biometry_setup_fragment layout, holding a
 * BiometrySetupVM and the layout's views. Those views are a nested AuthBiometrySetupFieldsBinding
 * for the included fields, a logo, a gradient view and two guidelines. The static inflate() and
 * bind() overloads all end in ViewDataBinding calls with this layout id. They use the default
 * binding component when none is passed.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

public abstract class AuthBiometrySetupFragmentBinding extends ViewDataBinding {
  /**
   * The included fields layout is exposed as its own binding, so its buttons and stub are reached
   * through this field.
   */
  @NonNull
  public final AuthBiometrySetupFieldsBinding authBioContent;

  @NonNull
  public final SbisLogoView authCommonLogoId;

  @NonNull
  public final View authGradient;

  /**
   * Both guidelines are marked nullable, so either may be missing from some configurations of the
   * layout; check for null before use.
   */
  @Nullable
  public final Guideline authGuidelineLeft;

  @Nullable
  public final Guideline authGuidelineRight;

  /**
   * Returned as is by getViewModel and assigned only through the abstract setViewModel.
   */
  @Bindable
  protected BiometrySetupVM mViewModel;

  /**
   * Receives views already resolved by a concrete binding; nothing is looked up here.
   */
  public AuthBiometrySetupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthBiometrySetupFieldsBinding authBioContent, SbisLogoView authCommonLogoId, View authGradient,
      Guideline authGuidelineLeft, Guideline authGuidelineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBioContent = authBioContent;
    this.authCommonLogoId = authCommonLogoId;
    this.authGradient = authGradient;
    this.authGuidelineLeft = authGuidelineLeft;
    this.authGuidelineRight = authGuidelineRight;
  }

  public abstract void setViewModel(@Nullable BiometrySetupVM viewModel);

  @Nullable
  public BiometrySetupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthBiometrySetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthBiometrySetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the supplied component, which may be null, in place of the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.auth_biometry_setup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthBiometrySetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthBiometrySetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root to a view hierarchy.
    return ViewDataBinding.<AuthBiometrySetupFragmentBinding>inflateInternal(inflater, R.layout.auth_biometry_setup_fragment, null, false, component);
  }

  public static AuthBiometrySetupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthBiometrySetupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from auth_biometry_setup_fragment.
    return (AuthBiometrySetupFragmentBinding)bind(component, view, R.layout.auth_biometry_setup_fragment);
  }
}
