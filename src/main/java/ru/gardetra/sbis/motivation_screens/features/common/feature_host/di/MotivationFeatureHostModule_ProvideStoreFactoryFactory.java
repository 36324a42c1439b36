/*
 * Exposes the module's no-argument provideStoreFactory as a Factory for MVIKotlin's StoreFactory.
 * get delegates to the static provideStoreFactory, which calls the module and fails on a null
 * result.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.MotivationFeatureHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationFeatureHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MotivationFeatureHostModule module;

  public MotivationFeatureHostModule_ProvideStoreFactoryFactory(
      MotivationFeatureHostModule module) {
    this.module = module;
  }

  // Calls the module on every get, so each call may yield a different StoreFactory. The component
  // keeps one instance by wrapping this factory in DoubleCheck.
  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MotivationFeatureHostModule_ProvideStoreFactoryFactory create(
      MotivationFeatureHostModule module) {
    return new MotivationFeatureHostModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MotivationFeatureHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
