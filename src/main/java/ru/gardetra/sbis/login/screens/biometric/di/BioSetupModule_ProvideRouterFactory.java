/*
 * Builds the BiometrySetupRouter from a LockScreenFeature and the fragment's Navigator through
 * BioSetupModule.provideRouter. get fetches both dependencies from their providers, lock feature
 * first, and runs the module method again on each call. The component caches the router with
 * DoubleCheck. Its navigator provider is cached too, so the router receives the same navigator
 * instance that any other get on that provider returns.
 */
package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupRouter;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BioSetupModule_ProvideRouterFactory implements Factory<BiometrySetupRouter> {
  private final BioSetupModule module;

  private final Provider<LockScreenFeature> lockFeatureProvider;

  private final Provider<Navigator<BiometrySetupFragment>> navigatorProvider;

  public BioSetupModule_ProvideRouterFactory(BioSetupModule module,
      Provider<LockScreenFeature> lockFeatureProvider,
      Provider<Navigator<BiometrySetupFragment>> navigatorProvider) {
    this.module = module;
    this.lockFeatureProvider = lockFeatureProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BiometrySetupRouter get() {
    // The component does not wrap the lock feature provider in DoubleCheck, so each call here may
    // obtain a new LockScreenFeature from the module.
    return provideRouter(module, lockFeatureProvider.get(), navigatorProvider.get());
  }

  public static BioSetupModule_ProvideRouterFactory create(BioSetupModule module,
      Provider<LockScreenFeature> lockFeatureProvider,
      Provider<Navigator<BiometrySetupFragment>> navigatorProvider) {
    return new BioSetupModule_ProvideRouterFactory(module, lockFeatureProvider, navigatorProvider);
  }

  public static BiometrySetupRouter provideRouter(BioSetupModule instance,
      LockScreenFeature lockFeature, Navigator<BiometrySetupFragment> navigator) {
    // A null from provideRouter becomes a NullPointerException here rather than a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(lockFeature, navigator));
  }
}
