/*
 * Supplies a HostRouter by handing four dependencies to HostFragmentModule.provideHostRouter. Each
 * get() asks every provider for a value, in the order the fields are declared. It then calls the
 * static provideHostRouter, which rejects a null result. The factory keeps nothing between calls,
 * so every get() calls the module again.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

/**
 * The scope name is only recorded as metadata for the dependency graph; nothing in this class
 * limits how many HostRouter instances are made.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideHostRouterFactory implements Factory<HostRouter> {
  private final HostFragmentModule module;

  private final Provider<Navigator<HostFragment>> navigatorProvider;

  private final Provider<AuthBarcodeFeature> authBarcodeFeatureProvider;

  private final Provider<AuthDependency> authDependencyProvider;

  /**
   * The pin-code feature is typed by AuthPinResult, so only a feature that produces that result
   * type can be bound here.
   */
  private final Provider<PinCodeFeature<AuthPinResult>> generalPinFeatureProvider;

  public HostFragmentModule_ProvideHostRouterFactory(HostFragmentModule module,
      Provider<Navigator<HostFragment>> navigatorProvider,
      Provider<AuthBarcodeFeature> authBarcodeFeatureProvider,
      Provider<AuthDependency> authDependencyProvider,
      Provider<PinCodeFeature<AuthPinResult>> generalPinFeatureProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.authBarcodeFeatureProvider = authBarcodeFeatureProvider;
    this.authDependencyProvider = authDependencyProvider;
    this.generalPinFeatureProvider = generalPinFeatureProvider;
  }

  @Override
  public HostRouter get() {
    // Java evaluates arguments left to right, so the navigator is resolved first and the pin
    // feature last; if one provider throws, the later ones are never queried and the module is not
    // called.
    return provideHostRouter(module, navigatorProvider.get(), authBarcodeFeatureProvider.get(), authDependencyProvider.get(), generalPinFeatureProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers are stored as given and are not queried
   * until get() runs.
   */
  public static HostFragmentModule_ProvideHostRouterFactory create(HostFragmentModule module,
      Provider<Navigator<HostFragment>> navigatorProvider,
      Provider<AuthBarcodeFeature> authBarcodeFeatureProvider,
      Provider<AuthDependency> authDependencyProvider,
      Provider<PinCodeFeature<AuthPinResult>> generalPinFeatureProvider) {
    return new HostFragmentModule_ProvideHostRouterFactory(module, navigatorProvider, authBarcodeFeatureProvider, authDependencyProvider, generalPinFeatureProvider);
  }

  public static HostRouter provideHostRouter(HostFragmentModule instance,
      Navigator<HostFragment> navigator, AuthBarcodeFeature authBarcodeFeature,
      AuthDependency authDependency, PinCodeFeature<AuthPinResult> generalPinFeature) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a HostRouter obtained from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideHostRouter(navigator, authBarcodeFeature, authDependency, generalPinFeature));
  }
}
