/*
 * Builds MonthConfigurationEntity objects around a Storage obtained from an injected provider.
 * create() wraps the provider, and get() constructs a new entity on each call.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.data.Storage;

/**
 * The recorded scope is MonthFragmentScope, a different annotation from the FragmentScope carried
 * by most factories in these packages.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthConfigurationEntity_Factory implements Factory<MonthConfigurationEntity> {
  private final Provider<Storage> storageProvider;

  public MonthConfigurationEntity_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public MonthConfigurationEntity get() {
    return newInstance(storageProvider.get());
  }

  public static MonthConfigurationEntity_Factory create(Provider<Storage> storageProvider) {
    return new MonthConfigurationEntity_Factory(storageProvider);
  }

  public static MonthConfigurationEntity newInstance(Storage storage) {
    return new MonthConfigurationEntity(storage);
  }
}
