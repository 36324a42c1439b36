/*
 * Provides RecoveryHostRouter by calling RecoveryHostModule.provideHostRouter with the
 * PinCodeFeature taken from its provider. The static provideHostRouter makes the actual call and
 * passes the result through Preconditions.checkNotNullFromProvides. A module method that returns
 * null therefore fails at injection time, not later when the router is used.
 */
package ru.gardetra.sbis.login.screens.recovery.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouter;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryHostModule_ProvideHostRouterFactory implements Factory<RecoveryHostRouter> {
  private final RecoveryHostModule module;

  // Feature handed to the module when the router is built.
  private final Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  public RecoveryHostModule_ProvideHostRouterFactory(RecoveryHostModule module, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider) {
    this.module = module;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  @Override
  public RecoveryHostRouter get() {
    // The pin-code feature is resolved on every get, before the module method runs.
    return provideHostRouter(module, pinCodeFeatureProvider.get());
  }

  public static RecoveryHostModule_ProvideHostRouterFactory create(RecoveryHostModule module, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider) {
    return new RecoveryHostModule_ProvideHostRouterFactory(module, pinCodeFeatureProvider);
  }

  public static RecoveryHostRouter provideHostRouter(RecoveryHostModule instance, PinCodeFeature<Object> pinCodeFeature) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHostRouter(pinCodeFeature));
  }
}
