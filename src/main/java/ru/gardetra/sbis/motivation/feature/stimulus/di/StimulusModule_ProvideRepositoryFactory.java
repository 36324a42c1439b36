/*
 * Supplies the CrudRepository for stimulus entities by delegating to
 * StimulusModule.provideRepository, with an entity factory and a service wrapper drawn from their
 * providers. The instance route, through create and get, resolves both dependencies on each call.
 * The static provideRepository lets callers that already hold the arguments skip the providers.
 * Both routes end in the same null check.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.stimulus.data.StimulusServiceWrapper;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntityFactory;
import ru.gardetra.sbis.motivation.generated.MotivationFilter;

/**
 * Фабрика {@link CrudRepository}
 */
@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StimulusModule_ProvideRepositoryFactory implements Factory<CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter>> {
  /**
   * Module instance whose provideRepository does the actual construction; this class adds no logic
   * of its own.
   */
  private final StimulusModule module;

  private final Provider<StimulusEntityFactory> factoryProvider;

  private final Provider<StimulusServiceWrapper> wrapperProvider;

  public StimulusModule_ProvideRepositoryFactory(StimulusModule module,
      Provider<StimulusEntityFactory> factoryProvider,
      Provider<StimulusServiceWrapper> wrapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Each call fetches fresh values from both providers and builds through the module again; no
   * result is cached here.
   */
  @Override
  public CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter> get() {
    return provideRepository(module, factoryProvider.get(), wrapperProvider.get());
  }

  public static StimulusModule_ProvideRepositoryFactory create(StimulusModule module,
      Provider<StimulusEntityFactory> factoryProvider,
      Provider<StimulusServiceWrapper> wrapperProvider) {
    return new StimulusModule_ProvideRepositoryFactory(module, factoryProvider, wrapperProvider);
  }

  public static CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter> provideRepository(
      StimulusModule module, StimulusEntityFactory factory, StimulusServiceWrapper wrapper) {
    // A null from the module method becomes a NullPointerException here instead of flowing on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(factory, wrapper));
  }
}
