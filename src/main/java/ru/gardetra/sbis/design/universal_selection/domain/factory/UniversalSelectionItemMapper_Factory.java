/*
 * A Dagger Factory for UniversalSelectionItemMapper. Each get() reads the config from the injected
 * provider at that moment and passes it to newInstance, so every call builds a new mapper. create
 * wraps a config provider in a factory. newInstance builds a mapper straight from a ready config,
 * without going through a provider.
 */
package ru.gardetra.sbis.design.universal_selection.domain.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UniversalSelectionItemMapper_Factory implements Factory<UniversalSelectionItemMapper> {
  private final Provider<UniversalSelectionConfig> configProvider;

  public UniversalSelectionItemMapper_Factory(Provider<UniversalSelectionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UniversalSelectionItemMapper get() {
    return newInstance(configProvider.get());
  }

  public static UniversalSelectionItemMapper_Factory create(
      Provider<UniversalSelectionConfig> configProvider) {
    return new UniversalSelectionItemMapper_Factory(configProvider);
  }

  public static UniversalSelectionItemMapper newInstance(UniversalSelectionConfig config) {
    return new UniversalSelectionItemMapper(config);
  }
}
