/*
 * Builds a HostRouter from seven injected dependencies. The constructor only stores one Provider
 * per dependency, and nothing is resolved until get(). Then get() asks every provider for a value
 * and hands the seven results to newInstance, which calls the HostRouter constructor in the same
 * argument order. create is a static shortcut to the constructor, and newInstance can be called
 * directly when the values are already at hand. No scope is recorded, so each get() yields a fresh
 * HostRouter.
 */
package ru.gardetra.sbis.login.host;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostRouter_Factory implements Factory<HostRouter> {
  // Providers are held rather than values so that each dependency is resolved lazily, at every
  // get() call, not when the factory is built.
  private final Provider<LifecycleAttendant<HostFragment>> attendantProvider;

  private final Provider<AuthConfig> configProvider;

  private final Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider;

  private final Provider<AuthBarcodeFeature> authBarcodeFeatureProvider;

  private final Provider<AuthDependency> authDependencyProvider;

  private final Provider<Application> contextProvider;

  private final Provider<PinCodeFeature<String>> pinFeatureProvider;

  public HostRouter_Factory(Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider,
      Provider<AuthBarcodeFeature> authBarcodeFeatureProvider,
      Provider<AuthDependency> authDependencyProvider, Provider<Application> contextProvider,
      Provider<PinCodeFeature<String>> pinFeatureProvider) {
    this.attendantProvider = attendantProvider;
    this.configProvider = configProvider;
    this.commandRunnerProvider = commandRunnerProvider;
    this.authBarcodeFeatureProvider = authBarcodeFeatureProvider;
    this.authDependencyProvider = authDependencyProvider;
    this.contextProvider = contextProvider;
    this.pinFeatureProvider = pinFeatureProvider;
  }

  @Override
  public HostRouter get() {
    // The providers are queried left to right in constructor-parameter order, and a provider that
    // throws stops the build before HostRouter is constructed. Each call asks all seven providers
    // again, so every HostRouter gets whatever each provider returns at that moment.
    return newInstance(attendantProvider.get(), configProvider.get(), commandRunnerProvider.get(), authBarcodeFeatureProvider.get(), authDependencyProvider.get(), contextProvider.get(), pinFeatureProvider.get());
  }

  public static HostRouter_Factory create(
      Provider<LifecycleAttendant<HostFragment>> attendantProvider,
      Provider<AuthConfig> configProvider,
      Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider,
      Provider<AuthBarcodeFeature> authBarcodeFeatureProvider,
      Provider<AuthDependency> authDependencyProvider, Provider<Application> contextProvider,
      Provider<PinCodeFeature<String>> pinFeatureProvider) {
    return new HostRouter_Factory(attendantProvider, configProvider, commandRunnerProvider, authBarcodeFeatureProvider, authDependencyProvider, contextProvider, pinFeatureProvider);
  }

  // Bypasses the providers entirely: the caller supplies ready values, and the call is a plain
  // constructor invocation that adds no null checks of its own.
  public static HostRouter newInstance(LifecycleAttendant<HostFragment> attendant,
      AuthConfig config, AuthCommandRunner<HostFragment> commandRunner,
      AuthBarcodeFeature authBarcodeFeature, AuthDependency authDependency, Application context,
      PinCodeFeature<String> pinFeature) {
    return new HostRouter(attendant, config, commandRunner, authBarcodeFeature, authDependency, context, pinFeature);
  }
}
