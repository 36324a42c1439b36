/*
 * Supplies TourModule's StoreFactory binding to Dagger. get forwards to the static
 * provideStoreFactory, which calls the module method on the held module. That method rejects a
 * null result, so a null fails here at once. Nothing is cached, so each get calls
 * AndroidStoreFactory.default() again.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final TourModule module;

  public TourModule_ProvideStoreFactoryFactory(TourModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static TourModule_ProvideStoreFactoryFactory create(TourModule module) {
    return new TourModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(TourModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
