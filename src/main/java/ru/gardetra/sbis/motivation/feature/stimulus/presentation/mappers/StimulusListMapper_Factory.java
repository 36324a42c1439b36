/*
 * Dagger factory for StimulusListMapper, which needs a ValuesFormatter and a ResourceProvider.
 * create() only stores the two providers, so nothing is resolved before the first get(). get()
 * then resolves the formatter first and the resource provider second, and hands both to the
 * constructor through newInstance().
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;

/**
 * Фабрика для {@link StimulusListMapper}.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StimulusListMapper_Factory implements Factory<StimulusListMapper> {
  private final Provider<ValuesFormatter> formatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public StimulusListMapper_Factory(Provider<ValuesFormatter> formatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.formatterProvider = formatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StimulusListMapper get() {
    // Each call resolves both providers again and constructs a new mapper. Any reuse of the mapper
    // has to come from a caching wrapper around this factory.
    return newInstance(formatterProvider.get(), resourceProvider.get());
  }

  public static StimulusListMapper_Factory create(Provider<ValuesFormatter> formatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new StimulusListMapper_Factory(formatterProvider, resourceProvider);
  }

  public static StimulusListMapper newInstance(ValuesFormatter formatter,
      ResourceProvider resourceProvider) {
    // Lets component code pass values it has already resolved, skipping the providers.
    return new StimulusListMapper(formatter, resourceProvider);
  }
}
