/*
 * Supplies TourFragmentCreator objects to Dagger from a provider of TourStorage. Each get call
 * asks the provider for a storage and passes it to newInstance, which calls the constructor
 * directly. The factory holds no created instance, so every get returns a new creator. create only
 * wraps the provider and can be used in place of the constructor.
 */
package ru.gardetra.sbis.onboarding_tour.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage;

@ScopeMetadata("ru.gardetra.sbis.onboarding_tour.di.TourComponentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TourFragmentCreator_Factory implements Factory<TourFragmentCreator> {
  private final Provider<TourStorage> storageProvider;

  public TourFragmentCreator_Factory(Provider<TourStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public TourFragmentCreator get() {
    return newInstance(storageProvider.get());
  }

  public static TourFragmentCreator_Factory create(Provider<TourStorage> storageProvider) {
    return new TourFragmentCreator_Factory(storageProvider);
  }

  public static TourFragmentCreator newInstance(TourStorage storage) {
    return new TourFragmentCreator(storage);
  }
}
