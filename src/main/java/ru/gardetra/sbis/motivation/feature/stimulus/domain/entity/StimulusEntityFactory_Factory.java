/*
 * Dagger factory for StimulusEntityFactory, which receives the StimulusEntity provider itself
 * rather than a single entity. Each get() builds a new StimulusEntityFactory, and the only state
 * kept is that provider.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика для {@link StimulusEntityFactory}.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StimulusEntityFactory_Factory implements Factory<StimulusEntityFactory> {
  private final Provider<StimulusEntity> entityProvider;

  public StimulusEntityFactory_Factory(Provider<StimulusEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public StimulusEntityFactory get() {
    // The provider is passed unresolved, so no StimulusEntity is created at this point.
    return newInstance(entityProvider);
  }

  public static StimulusEntityFactory_Factory create(Provider<StimulusEntity> entityProvider) {
    return new StimulusEntityFactory_Factory(entityProvider);
  }

  public static StimulusEntityFactory newInstance(Provider<StimulusEntity> entityProvider) {
    return new StimulusEntityFactory(entityProvider);
  }
}
